// Alignment of saved payment method icons.
package unnamed;

import androidx.compose.ui.Alignment;

public final class AlignmentPresets {
    public static final Alignment iconAlignment = Alignment.Companion.getCenter();

    private AlignmentPresets() {
    }
}
