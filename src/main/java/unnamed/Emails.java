package unnamed;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.platform.InspectionModeKt;

/** ENABLED is Compose's LocalInspectionMode (true while composed in a preview or inspection). */
public final class Emails {
    public static final StaticProvidableCompositionLocal ENABLED = (StaticProvidableCompositionLocal) InspectionModeKt.getLocalInspectionMode();

    private Emails() {
    }
}
