package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Material dialog pieces called with an explicit composer (the library names are mangled, so they are reached by name). */
public final class UiElements {
    private UiElements() {
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }

    /** androidx.compose.material.AlertDialog (onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, backgroundColor, contentColor, properties). */
    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 title, Function2 text, Object shape, long backgroundColor, long contentColor, Object properties,
            Composer composer, int changed, int defaults) {
        UiHelpers.callStatic("androidx.compose.material.AndroidAlertDialog_androidKt", "AlertDialog-6oU6zVQ", 13,
                onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, backgroundColor, contentColor,
                properties, composer, changed, defaults);
    }

    /** androidx.compose.material.Text(text) with every other parameter left at its default. */
    public static void text(String text, Composer composer, int changed) {
        UiHelpers.callStatic("androidx.compose.material.TextKt", "Text--4IGK_g", 21,
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, changed & 14, 0, 0x1FFFE);
    }
}
