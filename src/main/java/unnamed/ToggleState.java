// The app's toggle/checkbox state holder, with the members its users read: active (ActionInvoker, MultiTaskHandler), touched/checked (FunctionAdapter kind 9), locked/title/selected (ComposableLambdaDispatcher). The semantics ToggleableState read by ChangeDispatcher is androidx.compose.ui.state.ToggleableState, not this.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class ToggleState {
    public boolean active;
    public boolean touched;
    public final MutableStateFlow<Boolean> checked = StateFlowKt.MutableStateFlow(false);
    public boolean locked;
    public String title;
    public boolean selected;

    public boolean isActive() {
        return active;
    }
}
