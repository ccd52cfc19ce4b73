package unnamed;

import java.util.Collections;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * The payment-options screen state that StateHolder3.createPaymentInteractor reads (not Stripe's
 * PaymentOptionsState of saved items): flow config, saved methods, current params, event channel,
 * UI and session state.
 */
public class PaymentOptionsState {
    public FlowConfig flowConfig;
    public final State state = new State();
    public MutableSharedFlow eventChannel;
    public SessionStateHolder sessionState;
    public PaymentParamsSource paramsSource;
    public UiStateHolder uiState;

    public PaymentParamsSource getParamsSource() {
        return paramsSource;
    }

    public UiStateHolder getUiState() {
        return uiState;
    }

    public static final class State {
        public final SavedMethods savedMethods = new SavedMethods();
    }

    /** getter returns the saved payment methods (a List); none until set. */
    public static final class SavedMethods {
        public Function0 getter = () -> Collections.emptyList();
    }
}
