// Customer state of the embedded payment element (ProvidingFactory kind 3): the saved methods mapped from the
// customer state flow, that flow itself, the session and the selection. The edit/remove/processing flags show no
// source at the call site and stay false.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;

public class CustomerStateSource {
    public final Computed paymentMethods;
    public final StateSource customerState;
    public final SessionSource session;
    public final Object selection;
    public final StateFlow canEdit = StateFlows.stateOf(false);
    public final StateFlow editMode = StateFlows.stateOf(false);
    public final StateFlow canRemove = StateFlows.stateOf(false);
    public final StateFlow processing = StateFlows.stateOf(false);

    public CustomerStateSource(StateFlow methods, StateFlow state, SessionSource session, Object selection) {
        this.paymentMethods = new Computed(methods, methods::getValue);
        this.customerState = new StateSource(state);
        this.session = session;
        this.selection = selection;
    }

    /** A state flow and the function that reads its current value. */
    public static final class Computed {
        public final StateFlow flow;
        public final Function0 compute;

        public Computed(StateFlow flow, Function0 compute) {
            this.flow = flow;
            this.compute = compute;
        }
    }

    /** A state flow seen through its read-only view (source). */
    public static final class StateSource {
        public final EntryChildren source;

        public StateSource(StateFlow flow) {
            this.source = new EntryChildren(flow);
        }
    }
}
