package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable content that shows one text (dialog title kind 9, dialog text kind 8, button label
 * otherwise); usable as a plain slot (composer, changed) or as a button row content (scope,
 * composer, changed).
 */
public final class TextBlock implements Function2, Function3 {
    public final String text;
    public final int kind;

    public TextBlock(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        render((Composer) composer, (Integer) changed);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        render((Composer) composer, 0);
        return Unit.INSTANCE;
    }

    private void render(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        UiElements.text(this.text, composer, 0);
    }
}
