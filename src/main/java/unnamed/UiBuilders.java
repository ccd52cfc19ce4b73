/*
 * Gives Java entry points into Compose for materializing a modifier against a composer and for
 * drawing a plain text line.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Modifier materialization and the mandate/info text. */
public final class UiBuilders {
    private UiBuilders() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static void infoText(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        // The changed and defaults flags are not passed on; 16L and null are fixed arguments to
        // TextComposable.plain.
        TextComposable.plain(text, modifier, 16L, null, composer);
    }
}
