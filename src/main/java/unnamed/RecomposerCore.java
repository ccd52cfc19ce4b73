// The recomposer state that records snapshot invalidations: lock, status, pending invalidations.
package unnamed;

import androidx.compose.runtime.Recomposer;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class RecomposerCore {
    public final Object stateLock = new Object();
    public final MutableStateFlow<Recomposer.State> state = StateFlowKt.MutableStateFlow(Recomposer.State.Inactive);
    public final Set<Object> invalidations = new LinkedHashSet<>();
    public CancellableContinuation<kotlin.Unit> workContinuation;

    // The waiting work continuation to resume once there is work to do, or null.
    public CancellableContinuation<kotlin.Unit> deriveStateLocked() {
        if (invalidations.isEmpty()) {
            return null;
        }
        CancellableContinuation<kotlin.Unit> continuation = workContinuation;
        workContinuation = null;
        return continuation;
    }
}
