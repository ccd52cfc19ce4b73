package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of a suspending execute call that ContinuationWrapper2 resumes. */
public interface StateMachineOwner {
    Object execute(Object first, Object second, Object third, Object fourth, Continuation continuation);
}
