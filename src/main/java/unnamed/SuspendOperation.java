package unnamed;

import kotlin.coroutines.Continuation;

/** Suspending operation resumed through DelegatingContinuation3. */
public interface SuspendOperation {
    Object execute(Object first, Object second, Continuation continuation);
}
