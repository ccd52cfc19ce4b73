package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Holds whether the field has focus as a flow. */
public final class InteractionHolder {
    public final MutableStateFlow<Boolean> focusFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
