// Stand-in for the newer Stripe Link sign-up view model (SignUpViewModel; absent from 20.47.3).
// Link sign-up is not available in this build: the state stays at the first step, sign-up is not
// enabled, and a sign-up click only goes through the shared sign-up state (ResendScreenModel).
package unnamed;

import com.stripe.android.uicore.elements.EmailConfig;
import com.stripe.android.uicore.elements.NameConfig;
import com.stripe.android.uicore.elements.SimpleTextFieldController;
import com.stripe.android.uicore.elements.TextFieldController;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class TextFieldManager extends ResendScreenModel {
    public static final int stable = 0;
    public static final int INITIAL_STATE = 0;

    /** Tracks input events (nothing is reported in this build). */
    public static final class EventTracker {
        public void track(InputEvent event, Object extra) {
        }
    }

    /** The email text a suggestion puts into the email field. */
    public final class Query {
        public void update(String text) {
            primaryController.onRawValueChange(text);
        }
    }

    private final MutableStateFlow state = StateFlowKt.MutableStateFlow(new ResendUiState(false, null));
    public final MutableStateFlow stateFlow =
            StateFlowKt.MutableStateFlow(new SignUpState(InputStep.InputtingPrimaryField, false, false, null));
    public final TextFieldController primaryController =
            new SimpleTextFieldController(new EmailConfig(), false, null);
    public final FormFieldController formController = new FormFieldController(null, null, null, false, false);
    public final TextFieldController secondaryController =
            new SimpleTextFieldController(new NameConfig(), false, null);
    public final EventTracker eventTracker = new EventTracker();
    public final Query query = new Query();

    @Override
    public MutableStateFlow getState() {
        return state;
    }

    public void updateStep(InputStep step) {
        SignUpState current = (SignUpState) stateFlow.getValue();
        stateFlow.setValue(new SignUpState(step, current.processing, current.enabled, current.error));
    }

    public void updateValues(Object first, Object second) {
    }
}
