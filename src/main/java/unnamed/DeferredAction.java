/*
 * A no-argument callback whose work depends on the type code. Type 0 runs the stored Function0
 * only when the flag is set. Type 1 sends Unit to the ViewModelHolder's channel only when the flag
 * is set and the channel exists. Any other type calls the stored Function1 with the negated flag.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    public final int type;
    public final boolean flag;
    public final Object target;

    /**
     * This constructor fixes type 2, so invoke takes the default branch; for example, flag true
     * makes the callback receive false.
     */
    public DeferredAction(Function1 callback, boolean flag) {
        this.type = 2;
        this.target = callback;
        this.flag = flag;
    }

    public DeferredAction(int type, Object target, boolean flag) {
        this.type = type;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                Function0 callback = (Function0) this.target;
                if (this.flag) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                ViewModelHolder viewModelOwnerHolder = (ViewModelHolder) this.target;
                boolean bool = this.flag;
                Unit unit = Unit.INSTANCE;
                if (bool) {
                    dt4 channel = viewModelOwnerHolder.i();
                    // When the holder has no channel, nothing is sent, but invoke still returns
                    // Unit.
                    if (channel != null) {
                        ((ActionChannel) channel).q(unit);
                    }
                }
                return unit;
            default:
                Function1 function1 = (Function1) this.target;
                function1.invoke(!this.flag);
                return Unit.INSTANCE;
        }
    }
}
