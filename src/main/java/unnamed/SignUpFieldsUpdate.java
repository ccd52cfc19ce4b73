/*
 * Holds the arguments of one SignUpFields call so that a recomposition can repeat that call by
 * itself. Each invoke passes the stored controllers, state and callbacks unchanged, together with
 * the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.stripe.android.uicore.elements.TextFieldController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts SignUpComposablesKt.SignUpFields with the same arguments. */
public final class SignUpFieldsUpdate implements Function2 {
    public final TextFieldController emailController;
    public final FormFieldController formController;
    public final TextFieldController nameController;
    public final SignUpState signUpState;
    public final Function0 onSignUpClick;
    public final Function1 onSuggestedEmailClick;
    /**
     * Changed flags of the original call. Bit 0 is ORed in on each restart, and the result goes
     * through updateChangedFlags before it is passed back.
     */
    public final int changed;

    public SignUpFieldsUpdate(TextFieldController emailController, FormFieldController formController, TextFieldController nameController, SignUpState signUpState, Function0 onSignUpClick, Function1 onSuggestedEmailClick, int changed) {
        this.emailController = emailController;
        this.formController = formController;
        this.nameController = nameController;
        this.signUpState = signUpState;
        this.onSignUpClick = onSignUpClick;
        this.onSuggestedEmailClick = onSuggestedEmailClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Setting bit 0 forces SignUpFields to run its body instead of skipping it. For example, a
        // stored changed of 0 goes in as 1 before updateChangedFlags.
        SignUpComposablesKt.SignUpFields(emailController, formController, nameController, signUpState, onSignUpClick, onSuggestedEmailClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
