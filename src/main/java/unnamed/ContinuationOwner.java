package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of a suspending run call that SuspendContinuation7 resumes. */
public interface ContinuationOwner {
    Object run(Object value, Continuation continuation);
}
