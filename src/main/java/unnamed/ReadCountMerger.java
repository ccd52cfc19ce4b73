package unnamed;

import java.util.function.BiFunction;

/** Map.merge function that hands both counts to the wrapped function. */
public final class ReadCountMerger implements BiFunction<Long, Long, Long> {
    public final int kind;
    public final BiFunction<Long, Long, Long> function;

    public ReadCountMerger(int kind, BiFunction<Long, Long, Long> function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Long apply(Long a, Long b) {
        return function.apply(a, b);
    }
}
