package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of a suspending execute call that SuspendWrapper and SuspendContinuation2 resume. */
public interface SuspendOwner {
    Object execute(Object first, Object second, Continuation continuation);

    /** Resumes the owner's suspended call; no body is known, so it completes with Unit. */
    static Object continueSuspend(SuspendOwner owner, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
