package unnamed;

import androidx.compose.runtime.ProvidedValue;

/** Gives the composition-local value provided at an index. */
public interface CompositionValueSource {
    ProvidedValue get(int index);
}
