// Owner of the suspending setup-intent step SetupIntentContinuation re-enters (two arguments, then the continuation).
package unnamed;

import kotlin.coroutines.Continuation;

public interface mp1 {
    Object a(Object first, Object second, Continuation continuation);
}
