package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.SheetValue;
import com.stripe.android.uicore.utils.FlowToStateFlow;
import androidx.compose.ui.unit.Density;

/**
 * One callback class serving two factories, chosen by mode: 0 builds a sheet state holder, 1
 * builds a confirmation UI state. Fields are untyped and cast back in invoke.
 */
public final class FlowStateProvider implements Function0 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean enabled;

    public FlowStateProvider(Density first, Function1 second, TransitionSpec third, boolean enabled) {
        this.mode = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
    }

    public FlowStateProvider(ConfirmationRepository first, StateFlow second, StateFlow third, boolean enabled) {
        this.mode = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        // The casts in each branch must match the constructor that set mode. Any mode other than 0
        // takes the confirmation branch.
        switch (this.mode) {
            case 0:
                Density first = (Density) this.first;
                Function1 second = (Function1) this.second;
                TransitionSpec third = (TransitionSpec) this.third;
                // The sheet always starts Hidden.
                return new SheetStateHolder(SheetValue.Hidden, first, second, third, this.enabled);
            default:
                ConfirmationRepository first2 = (ConfirmationRepository) this.first;
                StateFlow second2 = (StateFlow) this.second;
                StateFlow third2 = (StateFlow) this.third;
                // Every derived flow reads the repository's state flow, so all of them follow its
                // changes.
                Object obj = first2.state;
                FlowToStateFlow combinedFirst = FlowOps.combine((StateFlow) obj, second2, new FlowTransform(9, (byte) 0));
                FlowToStateFlow combinedSecond = FlowOps.combine(third2, (StateFlow) obj, new FlowTransform(10, (byte) 0));
                FlowToStateFlow mapped = FlowOps.map((StateFlow) obj, new DispatchFunction2(29));
                EntryChildren c = ((ConfirmationHandler) first2.handler).status;
                FlowToStateFlow mappedState = FlowOps.map((StateFlow) obj, new StateTransform(0));
                return new ConfirmationUiState(mapped, c, mappedState, combinedSecond, combinedFirst, new RepositoryCallback(first2, 1), this.enabled);
        }
    }
}
