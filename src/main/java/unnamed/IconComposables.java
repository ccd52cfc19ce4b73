/*
 * Sends a tinted Material Icon call through ComposeBridge.callStatic, naming the IconKt method by
 * its string, so each argument reaches it unchanged and in the same order.
 */
package unnamed;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** Material Icon from a painter, tinted. */
public final class IconComposables {
    private IconComposables() {
    }

    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        ComposeBridge.callStatic(IconKt.class, "Icon-ww6aTOc", new Object[]{painter, contentDescription, modifier, tint,
                composer, changed, defaults});
    }
}
