/*
 * Shows content in Compose Material's ModalBottomSheetLayout over an empty screen, calling it
 * through ComposeBridge by its mangled name and driving it from the holder's anchored-draggable
 * state.
 */
package unnamed;

import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Material modal bottom sheet holding content; nothing is drawn behind it. */
public final class ModalSheetKt {
    private ModalSheetKt() {
    }

    public static void modalSheet(final Function2 content, Modifier modifier, SheetStateHolder state,
            boolean gesturesEnabled, Shape shape, float elevation, long backgroundColor, long contentColor,
            long scrimColor, Composer composer, int changed) {
        // content runs with changed 0; the column scope and the layout's changed flags are
        // dropped.
        Function3 sheetContent = (column, c, ch) -> content.invoke(c, 0);
        Function2 screen = (c, ch) -> Unit.INSTANCE;
        // contentColor 0 = unspecified: the material default (contentColorFor background) is used.
        int defaults = contentColor == 0L ? 0x80 : 0;
        // The final two ints are this call's changed flags, always 0, and the defaults mask.
        ComposeBridge.callStatic(ModalBottomSheetKt.class, "ModalBottomSheetLayout-Gs3lGvM", new Object[]{sheetContent,
                modifier, state.anchoredDraggableState, gesturesEnabled, shape, elevation, backgroundColor, contentColor,
                scrimColor, screen, composer, 0, defaults});
    }
}
