package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of a suspending invoke call that CoroutineResumer resumes. */
public interface SuspendFunction {
    Object invoke(Object first, Object second, Object third, Continuation continuation);
}
