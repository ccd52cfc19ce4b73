/*
 * Exposes the Compose foundation text selection colors composition local under two static names,
 * LOCAL and localSelection, which hold the same object.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The text selection colors local. */
public final class SelectionLocals {
    public static final ProvidableCompositionLocal LOCAL = androidx.compose.foundation.text.selection.TextSelectionColorsKt.getLocalTextSelectionColors();
    public static final ProvidableCompositionLocal localSelection = LOCAL;

    private SelectionLocals() {
    }
}
