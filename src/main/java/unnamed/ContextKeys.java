// Coroutine context keys: the Job, and the infinite-animation policy.
package unnamed;

import androidx.compose.ui.platform.InfiniteAnimationPolicy;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class ContextKeys {
    public static final CoroutineContext.Key<Job> jobKey = Job.Key;
    public static final CoroutineContext.Key<InfiniteAnimationPolicy> UNSUPPORTED_ELEMENT = InfiniteAnimationPolicy.Key;

    private ContextKeys() {
    }
}
