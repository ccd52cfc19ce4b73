package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function1;

/** The overlay controller's disposable effect: disposing the effect disposes the controller. */
public final class DisposeLambda implements Function1 {
    public final OverlayController controller;
    public final int kind;

    public DisposeLambda(OverlayController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableEffectResult) controller::dispose;
    }
}
