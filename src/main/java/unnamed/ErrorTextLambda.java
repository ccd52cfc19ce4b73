/*
 * Composable body that shows the sign-up state's error text in the theme's error color, and draws
 * nothing while there is no error.
 */
package unnamed;

import android.content.Context;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Animated error text (kind 0): the sign-up state's error in the theme's error color. */
public final class ErrorTextLambda implements Function3 {
    private final SignUpState state;

    public ErrorTextLambda(SignUpState state, int kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // With no error, nothing is emitted and the text slot stays empty.
        if (state.error != null) {
            // The current Context is read from the composition so the resolvable error string can
            // be turned into text.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            long color = ComposeBridge.errorColorOf(MaterialTheme.INSTANCE.getColors(composer, 6));
            TextComposables.text(state.error.resolve(context), Modifier.Companion, color, 0L, null, null, 0L, null,
                    0L, 0, true, 0, 0, null, composer, 0, 0, 0x1FFF8);
        }
        // Function3 must return a value; Unit stands for the composable's empty result.
        return Unit.INSTANCE;
    }
}
