/*
 * Draws the sign-up column in a fixed order: SignUpForm with the email controller and the current
 * step, then an optional bordered panel, then SubmitButton. The constructor only stores what the
 * body needs. invoke runs on each composition of the column and reads state.step when it runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import com.stripe.android.uicore.elements.TextFieldController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Column content of the sign-up screen: the email form, then (on the remaining-fields step) the
 * bordered section with phone and name and its error, then the submit button.
 */
public final class SignUpFieldsLambda implements Function3 {
    private final SignUpState state;
    /**
     * True on the remaining-fields step; only then does the bordered phone and name panel appear
     * between the form and the button.
     */
    private final boolean remainingFields;
    private final Function0 onSignUp;
    private final Callback2 keyboard;
    private final TextFieldController emailController;
    private final FocusRequester focusRequester;
    private final FormFieldController phoneController;
    private final TextFieldController nameController;

    public SignUpFieldsLambda(SignUpState state, boolean remainingFields, Function0 onSignUp, Callback2 keyboard,
            TextFieldController emailController, FocusRequester focusRequester, Function1 onSuggestedEmail,
            FormFieldController phoneController, TextFieldController nameController) {
        this.state = state;
        this.remainingFields = remainingFields;
        this.onSignUp = onSignUp;
        this.keyboard = keyboard;
        this.emailController = emailController;
        this.focusRequester = focusRequester;
        this.phoneController = phoneController;
        this.nameController = nameController;
    }

    @Override
    public Object invoke(Object scope, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Bit 0 of the changed flags forces a run. When bit 0 is clear, bit 4 is set and the
        // composer allows skipping, the previous output is kept by jumping to the end of the
        // group.
        if (((Integer) changedObj & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        SignUpComposablesKt.SignUpForm(true, false, emailController, state.step, focusRequester, composer, 0);
        // The two branches open groups with different keys: -1 holds the panel and -2 stays empty.
        // Toggling remainingFields therefore replaces the group's contents instead of reusing the
        // panel's slots. The single endReplaceGroup below closes whichever group was opened.
        if (remainingFields) {
            composer.startReplaceGroup(-1);
            SignUpComposablesKt.BorderedPanel(phoneController, nameController, state, composer, 0);
        } else {
            composer.startReplaceGroup(-2);
        }
        composer.endReplaceGroup();
        SignUpComposablesKt.SubmitButton(remainingFields, state, onSignUp, keyboard, composer, 0);
        return Unit.INSTANCE;
    }
}
