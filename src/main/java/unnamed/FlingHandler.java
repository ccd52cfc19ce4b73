// Owner of the suspending fling step SuspendContinuation5 re-enters (two packed values, then the continuation).
package unnamed;

import kotlin.coroutines.Continuation;

public interface FlingHandler {
    Object handleFling(long first, long second, Continuation continuation);
}
