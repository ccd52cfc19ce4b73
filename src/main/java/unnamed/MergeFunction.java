package unnamed;

import java.util.function.BiFunction;
import kotlin.jvm.functions.Function2;

/** Hands a two-argument Kotlin function to java.util.function callers such as Map.merge. */
public final class MergeFunction implements BiFunction {
    public final int kind;
    public final Function2 function;

    public MergeFunction(int kind, Function2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object first, Object second) {
        return this.function.invoke(first, second);
    }
}
