package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of a suspending run call that ResumableContinuation2 resumes. */
public interface StateMachine {
    Object run(Continuation continuation, Object first, Object second, Object third);
}
