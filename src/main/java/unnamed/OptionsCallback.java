// Callback of the payment options list bound to its options (kinds 0-3: form change and list callbacks); the call sites show no body, so they do nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OptionsCallback implements Function0, Function1, Function2 {
    public final Object owner;
    public final int kind;

    public OptionsCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return Unit.INSTANCE;
    }
}
