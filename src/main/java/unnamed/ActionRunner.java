/*
 * Holds a one-argument function and a saved entry so the pair can be run later as a no-argument
 * call. The call passes the entry to the function, discards the function's result and returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ActionRunner implements Invokable {
    public final int variant;
    public final Function1 action;
    public final SavedMethodEntry argument;

    public ActionRunner(Function1 function1, SavedMethodEntry savedMethodEntry, int i) {
        this.variant = i;
        this.action = function1;
        this.argument = savedMethodEntry;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
