package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A callback on a captured state chosen by kind: 0 clears the overlay state; other kinds do nothing. */
public final class StateLambda implements Function0 {
    public final Object owner;
    public final int kind;

    public StateLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            ((MutableState) owner).setValue(null);
        }
        return Unit.INSTANCE;
    }
}
