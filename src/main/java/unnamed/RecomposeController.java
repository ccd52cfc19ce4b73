package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Worker state guarded by stateLock, with the cause it was closed for. */
public final class RecomposeController {
    public final Object stateLock = new Object();
    public Throwable closeCause;
    public final MutableStateFlow<Object> stateFlow = StateFlowKt.MutableStateFlow(WorkerState.Idle);
}
