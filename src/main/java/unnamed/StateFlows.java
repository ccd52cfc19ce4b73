/*
 * Gives Java callers state flows without Kotlin extension syntax; each pair of names makes the
 * same call, so either can be used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import com.stripe.android.uicore.utils.StateFlowsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** StateFlow helpers: kotlinx MutableStateFlow and the served Stripe uicore StateFlow utilities. */
public final class StateFlows {
    private StateFlows() {
    }

    public static MutableStateFlow create(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static MutableStateFlow mutable(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static StateFlow stateOf(Object value) {
        return StateFlowsKt.stateFlowOf(value);
    }

    /**
     * The result is itself a StateFlow, so its value can be read at once without collecting.
     */
    public static StateFlow map(StateFlow flow, Function1 transform) {
        return StateFlowsKt.mapAsStateFlow(flow, transform);
    }

    public static StateFlow mapState(StateFlow flow, Function1 transform) {
        return StateFlowsKt.mapAsStateFlow(flow, transform);
    }

    public static StateFlow combine(StateFlow first, StateFlow second, Function2 transform) {
        // transform receives the first flow's value, then the second's.
        return StateFlowsKt.combineAsStateFlow(first, second, transform);
    }

    public static State collectAsState(StateFlow flow, Composer composer, int changed) {
        // changed & 14 keeps only the first parameter's bits, and the trailing 1 makes the default
        // coroutine context replace the null passed here; StateCollection passes an explicit empty
        // context instead.
        return SnapshotStateKt.collectAsState(flow, null, composer, changed & 14, 1);
    }
}
