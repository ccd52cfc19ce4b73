/*
 * Single-method interface that supplies a Compose ProvidedValue.
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;

public interface ProviderSource {
    ProvidedValue getProvider();
}
