/*
 * Re-exports the Material shapes composition local as a static field, for reading the current
 * Shapes.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The material shapes local. */
public final class LocalSpacing {
    public static final ProvidableCompositionLocal LOCAL = androidx.compose.material.ShapesKt.getLocalShapes();

    private LocalSpacing() {
    }
}
