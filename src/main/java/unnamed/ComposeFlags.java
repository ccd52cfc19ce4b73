// Compose changed-flag helper and the wallet icon of a payment form.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeFlags {
    private ComposeFlags() {
    }

    /**
     * Hands the flags to the runtime's own conversion, for use when a composable's restart lambda
     * re-invokes it.
     */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /**
     * Draws the icon centred with no extra modifier. The size, changed and defaults arguments are
     * not read, and a null spec or a zero resource id draws nothing.
     */
    public static void icon(IconSpec spec, int size, Composer composer, int changed, int defaults) {
        if (spec != null && spec.getIconRes() != 0) {
            IconImages.iconImage(spec.getIconRes(), null, androidx.compose.ui.Alignment.Companion.getCenter(),
                    androidx.compose.ui.Modifier.Companion, composer, 0);
        }
    }
}
