/*
 * Declares a static composition local whose fallback value, used when no provider is present,
 * comes from DefaultValueProvider(14).
 */
package unnamed;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class ConfigHolder2 {

    public static final StaticProvidableCompositionLocal defaultInstance;

    static {
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider(14);
        defaultInstance = new StaticProvidableCompositionLocal(defaultValueProvider);
    }
}
