package unnamed;

import kotlin.jvm.functions.Function1;
import unnamed.embedded.FormUiState;

/** State mapping by kind; kind 13: whether the sheet state (a FormUiState) is processing. */
public final class FlowTransform implements Function1 {
    public final int kind;

    public FlowTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        return ((FormUiState) state).isProcessing;
    }
}
