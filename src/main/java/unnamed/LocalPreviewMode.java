/*
 * Exposes Compose's inspection-mode local as one static field; it reads true while a tooling
 * preview renders.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The inspection (preview) mode local. */
public final class LocalPreviewMode {
    public static final ProvidableCompositionLocal LOCAL = androidx.compose.ui.platform.InspectionModeKt.getLocalInspectionMode();

    private LocalPreviewMode() {
    }
}
