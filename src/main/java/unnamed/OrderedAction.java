package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderedAction implements Function0 {
    // 0: callback runs before the action; otherwise after it
    public final int order;
    public final Function0 action;
    public final Callback2 callback;

    /**
     * Argument order picks the sequence: (action, callback) runs the action first.
     */
    public OrderedAction(Function0 action, Callback2 callback) {
        this.order = 1;
        this.action = action;
        this.callback = callback;
    }

    /**
     * (callback, action) runs the callback first.
     */
    public OrderedAction(Callback2 callback, Function0 action) {
        this.order = 0;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.order) {
            case 0:
                Callback2 callback = this.callback;
                // A null callback is skipped. The action always runs.
                if (callback != null) {
                    callback.hide();
                }
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                Callback2 callback2 = this.callback;
                if (callback2 != null) {
                    callback2.hide();
                }
                return Unit.INSTANCE;
        }
    }
}
