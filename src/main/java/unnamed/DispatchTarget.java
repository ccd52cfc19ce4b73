package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspend dispatch that SuspendContinuation6 resumes.
 * The suspend body is not in the tree, so each call returns null at once (neutral).
 */
public class DispatchTarget {
    public Object dispatch(Object request, Continuation continuation) {
        return null;
    }

}
