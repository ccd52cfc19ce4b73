package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer chosen by kind. Kind 18 (PaymentAnalyticsReporter.lazyHelper): nothing in the
 * tree reads that value, so it yields null.
 */
public final class LazyCallback implements Function0 {
    public final Object owner;
    public final int kind;

    public LazyCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
