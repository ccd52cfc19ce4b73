/*
 * Exposes Compose's LocalView composition local as a static field. Reading it inside a composition
 * yields the Android View hosting that composition.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The hosting View local. */
public final class ViewLocals {
    public static final ProvidableCompositionLocal VIEW = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView();

    private ViewLocals() {
    }
}
