package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of a suspending handle call that SuspendCallContinuation resumes. */
public interface SuspendHandler {
    Object handle(Object value, Continuation continuation);
}
