// Home of the suspending retry step RetrySuspendContinuation re-enters (block, delay, argument, continuation).
// Nothing in the tree starts that step outside its own continuation or shows what it retries, so it finishes at
// once (Unit).
package unnamed;

import kotlin.coroutines.Continuation;

public final class RetryKt {
    private RetryKt() {
    }

    public static Object runWithRetry(Object block, long delayMillis, Object argument, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
