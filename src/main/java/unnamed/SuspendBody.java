package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspend functions that SuspendContinuation4, SuspendingCall, SuspendingContinuation2/5 and ResultContinuation resume.
 * The suspend body is not in the tree, so each call returns null at once (neutral).
 */
public class SuspendBody {
    public Object execute(Object first, boolean flag, Object third, Continuation continuation) {
        return null;
    }

    public Object execute(Continuation continuation, Object first, Object second, Object third) {
        return null;
    }

    public Object invoke(Continuation continuation, Object first, Object second, Object third) {
        return null;
    }

    public Object call(Object first, Object second, Object third, Object fourth, Continuation continuation) {
        return null;
    }

}
