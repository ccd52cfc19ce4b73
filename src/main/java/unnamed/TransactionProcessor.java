package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspend 3DS2 transaction step that TransactionContinuation resumes.
 * The suspend body is not in the tree, so each call returns null at once (neutral).
 */
public class TransactionProcessor {
    public Object process(Object first, Object second, Continuation continuation) {
        return null;
    }

}
