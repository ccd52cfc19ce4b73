package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Wraps a callback so it can be handed on as a plain function: calling the wrapper calls the
 * wrapped function (kind 13: a dialog's dismiss request; kind 1: a frame callback; kind 28: an
 * action callback).
 */
public final class CallbackWrapper implements Function0, Function1 {
    public final Object callback;
    public final int kind;

    public CallbackWrapper(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ((Function0) this.callback).invoke();
    }

    @Override
    public final Object invoke(Object arg) {
        return ((Function1) this.callback).invoke(arg);
    }
}
