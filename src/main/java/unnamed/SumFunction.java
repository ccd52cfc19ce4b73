package unnamed;

import kotlin.jvm.functions.Function2;

/** Adds two Long counts (kind 26, the merge step of CounterRegistry). */
public final class SumFunction implements Function2 {
    public final int kind;

    public SumFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return Long.valueOf(((Long) first).longValue() + ((Long) second).longValue());
    }
}
