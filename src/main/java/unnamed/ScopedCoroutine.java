// Tells whether a job is a scoped coroutine (coroutineScope, withContext...), i.e. a kotlinx ScopeCoroutine.
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class ScopedCoroutine {
    private ScopedCoroutine() {
    }

    public static boolean isScoped(Job job) {
        return job instanceof ScopeCoroutine;
    }
}
