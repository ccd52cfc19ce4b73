package unnamed;

import androidx.compose.runtime.Composer;
import com.stripe.android.uicore.elements.TextFieldController;
import com.stripe.android.uicore.elements.TextFieldUIKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Fields inside the bordered sign-up section: the name field (ime action Done, disabled while
 * submitting). The phone field's controller is this tree's own class, whose field UI is not
 * available here: it draws nothing.
 */
public final class SignUpFormContent implements Function2 {
    private final SignUpState state;
    private final TextFieldController nameController;

    public SignUpFormContent(Object phoneFocused, SignUpState state, FormFieldController phoneController,
            Object nameFocused, TextFieldController nameController) {
        this.state = state;
        this.nameController = nameController;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        if (((Integer) changedObj & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ComposeBridge.callStatic(TextFieldUIKt.class, "TextField-qRf7idA", new Object[]{nameController,
                !state.processing, 7, null, null, 0, 0, null, composer, 0, 0xF8});
        return Unit.INSTANCE;
    }
}
