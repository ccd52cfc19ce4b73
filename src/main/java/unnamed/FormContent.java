package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The embedded payment form screen: its form interactor, the sheet state flow, the continue action
 * and the action for a click on the disabled primary button. render draws the form of a form
 * screen state; nothing in the tree shows the form's fields, so it draws nothing.
 */
public final class FormContent {
    public final PaymentMethodViewModel interactor;
    public final StateFlow state;
    public final Function0 onContinueClick;
    public final Function0 onDisabledClick;

    public FormContent(PaymentMethodViewModel interactor, StateFlow state, Function0 onContinueClick,
            Function0 onDisabledClick) {
        this.interactor = interactor;
        this.state = state;
        this.onContinueClick = onContinueClick;
        this.onDisabledClick = onDisabledClick;
    }

    public static void render(FormScreenState.FormArgs formArgs, Modifier modifier, Composer composer, int changed) {
    }
}
