package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspend function that ContinuationWrapper resumes.
 * The suspend body is not in the tree, so each call returns null at once (neutral).
 */
public class SuspendingTask {
    public Object execute(Object first, Object second, Continuation continuation) {
        return null;
    }

}
