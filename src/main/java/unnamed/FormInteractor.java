package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/** Interactor of a payment form as the primary-button controllers use it: whether it is processing, and its scope. */
public class FormInteractor {
    public final StateFlow processingFlow;
    public final CoroutineScope coroutineScope;

    public FormInteractor(StateFlow processingFlow, CoroutineScope coroutineScope) {
        this.processingFlow = processingFlow;
        this.coroutineScope = coroutineScope;
    }

    /** How each payment method's form is shown; the stand-in reports every form collapsed. */
    public final FormStates formStates = new FormStates();

    /** Field values changed in the form of the given payment method code; nothing is collected in this build. */
    public void onFormFieldValuesChanged(Object formFieldValues, String code) {
    }

    public enum FormState {
        COLLAPSED, EXPANDED
    }

    public static final class FormStates {
        public FormState stateFor(String code) {
            return FormState.COLLAPSED;
        }
    }
}
