// Owner that several state machines and lambdas hold: CoroutineStateMachine re-enters its suspending resume step,
// FlagSettingSuspendLambda sets its boolean state flow, StateHolder4 derives a state from it and LauncherSession keeps
// it as its callback. Nothing in the tree builds any of those holders or shows what the step computes, so resume
// finishes at once (Unit).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class StateOwner {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public Object resume(Object argument, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
