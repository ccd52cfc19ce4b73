package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of a suspend step that SuspendContinuation resumes: l(continuation) runs (or resumes) the step. */
public interface ResumableOwner {
    Object l(Continuation continuation);
}
