package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import com.stripe.android.uicore.elements.TextFieldController;
import com.stripe.android.uicore.elements.TextFieldUIKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The email text field of the sign-up form: disabled while the email is being verified, ime
 * action Done on the first step (else Next), focused through the given requester.
 */
public final class SignUpFormLambda implements Function2 {
    private final FocusRequester focusRequester;
    private final InputStep step;
    private final TextFieldController controller;

    public SignUpFormLambda(FocusRequester focusRequester, Object focusedState, InputStep step, boolean showLabel,
            boolean compact, TextFieldController controller) {
        this.focusRequester = focusRequester;
        this.step = step;
        this.controller = controller;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        if (((Integer) changedObj & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        int imeAction = step == InputStep.InputtingPrimaryField ? 7 : 6;
        ComposeBridge.callStatic(TextFieldUIKt.class, "TextField-qRf7idA", new Object[]{controller,
                step != InputStep.VerifyingEmail, imeAction, null, null, 0, 0, focusRequester, composer, 0, 0x78});
        return Unit.INSTANCE;
    }
}
