package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A callback chosen by kind. perform, run and trigger are the calls its holders make where it
 * stands for the soft-keyboard controller: each hides the keyboard. Kind 21 (an animation's
 * finished callback) shows no behaviour of its own in the code, so invoking it does nothing.
 */
public final class ActionCallback implements Callback2, Function0, Runnable {
    public final Object source;
    public final int kind;

    public ActionCallback(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public void run() {
        hide();
    }

    public void perform() {
        hide();
    }

    public void trigger() {
        hide();
    }
}
