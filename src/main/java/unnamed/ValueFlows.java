package unnamed;

import com.stripe.android.uicore.utils.StateFlowsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/** StateFlow helpers: a fixed value, a mapped flow and a flow combined from two. */
public final class ValueFlows {
    private ValueFlows() {
    }

    public static StateFlow of(Object value) {
        return StateFlowsKt.stateFlowOf(value);
    }

    public static StateFlow map(StateFlow flow, Function1 transform) {
        return StateFlowsKt.mapAsStateFlow(flow, transform);
    }

    public static StateFlow combine(StateFlow first, StateFlow second, Function2 transform) {
        return StateFlowsKt.combineAsStateFlow(first, second, transform);
    }
}
