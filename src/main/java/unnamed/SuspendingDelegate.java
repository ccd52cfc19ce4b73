package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of a suspending invoke call that DelegatingContinuation2 resumes. */
public interface SuspendingDelegate {
    Object invoke(Object first, Object second, int flags, Continuation continuation);
}
