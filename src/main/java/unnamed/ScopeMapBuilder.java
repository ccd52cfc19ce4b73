/*
 * Collects composition-local overrides in a persistent map builder seeded from an existing map,
 * then builds a new map. The input map must be a PersistentCompositionLocalMap, or the cast in the
 * constructor throws.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.PersistentCompositionLocalMap;

/** Builds a composition-local map on top of baseMap. */
public final class ScopeMapBuilder {
    public CompositionLocalMap baseMap;
    private final PersistentCompositionLocalMap.Builder builder;

    public ScopeMapBuilder(CompositionLocalMap map) {
        this.baseMap = map;
        this.builder = ((PersistentCompositionLocalMap) map).builder();
    }

    public void put(CompositionLocal local, Object holder) {
        // A later put for the same local replaces the earlier one.
        builder.put(local, (androidx.compose.runtime.ValueHolder) holder);
    }

    public CompositionLocalMap build() {
        return builder.build();
    }
}
