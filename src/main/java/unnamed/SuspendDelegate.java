package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspend function that DelegatingContinuation resumes.
 * The suspend body is not in the tree, so each call returns null at once (neutral).
 */
public class SuspendDelegate {
    public Object execute(Continuation continuation, Object first, Object second, Object third) {
        return null;
    }

}
