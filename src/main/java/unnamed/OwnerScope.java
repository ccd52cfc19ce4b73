package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspend step that OwnerContinuation resumes.
 * The suspend body is not in the tree, so each call returns null at once (neutral).
 */
public class OwnerScope {
    public Object runStep(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Continuation continuation) {
        return null;
    }

}
