/*
 * A BiFunction that adds two Long counts; kind and the byte argument play no part in the result.
 */
package unnamed;

import java.util.function.BiFunction;

/** Adds two counts (kind 4). */
public final class ReadCounter implements BiFunction<Long, Long, Long> {
    public final int kind;

    public ReadCounter(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Long apply(Long a, Long b) {
        // Both values are unboxed, so a null count throws NullPointerException.
        return a + b;
    }
}
