package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** The outlined button: shows nothing here (its material form has defaults Java can't pass). */
public final class OutlinedButtons {
    private OutlinedButtons() {
    }

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object border,
            Object colors, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
    }
}
