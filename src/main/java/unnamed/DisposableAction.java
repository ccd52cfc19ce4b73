package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function0;

/** Result of a DisposableEffect that runs action when the effect leaves composition (kind 10: the only kind built). */
public final class DisposableAction implements DisposableEffectResult {
    public final Function0 action;
    public final int kind;

    public DisposableAction(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        action.invoke();
    }
}
