package unnamed;

import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** The screen's primary button: a material button labelled with the given text. */
public final class PrimaryButton {
    private PrimaryButton() {
    }

    public static void render(String label, boolean enabled, Function0 onClick, Composer composer, int changed) {
        ButtonKt.Button(onClick, null, enabled, null, null, null, null, null, null, new TextBlock(label, 10), composer, 0, 506);
    }
}
