package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspend locale lookup that LocaleContinuation resumes.
 * The suspend body is not in the tree, so each call returns null at once (neutral).
 */
public class LocaleResolver {
    public Object resolve(Object first, Object second, Continuation continuation) {
        return null;
    }

}
