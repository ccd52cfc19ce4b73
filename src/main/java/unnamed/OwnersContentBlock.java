/*
 * Composable content that renders the saved-state holder with the back-stack entry's content
 * through renderWithViewModel, and skips when the composer allows it. Two static pass-throughs
 * forward their arguments unchanged to Compose's CompositionLocalProvider and
 * SaveableStateProvider.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of a back-stack entry's local owners (kind 1): the saved-state provider around the
 * entry's content (ComposeHelpersKt.renderWithViewModel). Also the two runtime calls the
 * owners provider makes.
 */
public final class OwnersContentBlock implements Function2 {
    private final int kind;
    private final SaveableStateHolder holder;
    private final ComposableLambda content;

    public OwnersContentBlock(int kind, SaveableStateHolder holder, ComposableLambda content) {
        this.kind = kind;
        this.holder = holder;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Compose's changed bits: when the low two bits equal 2 and the composer is skipping, the
        // whole group is skipped. For example, changed 6 gives 6 & 3 = 2, which may skip, while
        // changed 1 always renders.
        if (((Integer) changedObj & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes changed as 0, so the callee works out its own parameter changes instead of
            // reusing this call's bits.
            ComposeHelpersKt.renderWithViewModel(holder, content, composer, 0);
        }
        return Unit.INSTANCE;
    }

    /** CompositionLocalProvider(values) { content }. */
    public static void provideLocals(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    /** holder.SaveableStateProvider(key) { content }. */
    public static void provideState(SaveableStateHolder holder, Object key, Function2 content, Composer composer, int changed) {
        holder.SaveableStateProvider(key, content, composer, changed);
    }
}
