package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;
import com.stripe.android.uicore.elements.IdentifierSpec;
import com.stripe.android.uicore.elements.TextFieldUIKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content slots of ComposeHelpersKt. Kind 2: the BSB text field inside its section (ime action
 * Done when this field is the last one, else Next). Kind 0 (the address screen's top app bar,
 * built from a newer library's app bar that 20.47.3 does not offer publicly) draws nothing.
 */
public final class SectionContentBlock implements Function2 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public SectionContentBlock(boolean loading, FocusManager focusManager, ClickHandler onBack) {
        this.first = loading;
        this.second = focusManager;
        this.third = onBack;
        this.kind = 0;
    }

    public SectionContentBlock(FormElementController controller, boolean enabled, IdentifierSpec lastId, int kind) {
        this.first = controller;
        this.second = enabled;
        this.third = lastId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 2) {
            FormElementController controller = (FormElementController) first;
            int imeAction = controller.fieldId.equals(third) ? 7 : 6;
            ComposeBridge.callStatic(TextFieldUIKt.class, "TextField-qRf7idA", new Object[]{controller.controller,
                    (Boolean) second, imeAction, null, null, 0, 0, null, composer, 0, 0xF8});
        }
        return Unit.INSTANCE;
    }
}
