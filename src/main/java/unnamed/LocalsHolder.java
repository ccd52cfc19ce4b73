/*
 * Keeps Compose UI's focus-manager and density composition locals in static fields, so Java code
 * can consume them.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

/** LocalFocusManager and LocalDensity of compose ui. */
public final class LocalsHolder {
    public static final ProvidableCompositionLocal<FocusManager> localFocusManager = CompositionLocalsKt.getLocalFocusManager();
    /**
     * Density converts between dp, sp and pixels for the current screen.
     */
    public static final ProvidableCompositionLocal<Density> localDensity = CompositionLocalsKt.getLocalDensity();

    private LocalsHolder() {
    }
}
