// Owner of the suspending step ResumableContinuation3 re-enters (continuation first, then three arguments).
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingOwner {
    Object invokeOwner(Continuation continuation, Object first, Object second, Object third);
}
