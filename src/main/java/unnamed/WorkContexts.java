package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** Stripe's work context for network and analytics work: the IO dispatcher. */
public final class WorkContexts {
    public static final CoroutineContext io = Dispatchers.getIO();
    public static final CoroutineContext DEFAULT = io;

    private WorkContexts() {
    }
}
