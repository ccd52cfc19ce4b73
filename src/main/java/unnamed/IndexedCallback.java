// Callback chosen by kind: kind 15 is the empty frame callback of the frame loops in ResumableTask;
// kinds 9 (address autocomplete) and 13 (bank form events) show no behaviour at their call sites and do nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedCallback implements Function0, Function1 {
    public final Object owner;
    public final int kind;

    public IndexedCallback(int kind) {
        this(null, kind);
    }

    public IndexedCallback(Object owner, int kind) {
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
}
