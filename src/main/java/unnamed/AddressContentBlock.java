package unnamed;

import androidx.compose.runtime.Composer;
import com.stripe.android.core.strings.ResolvableString;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Scaffold content of the address screen (header, form body, error, buttons, sheet). That screen
 * layout belongs to a newer library release than the one served; this slot draws nothing.
 */
public final class AddressContentBlock implements Function3 {
    public AddressContentBlock(String secondaryButtonText, Object header, Object body, Object sheetContent,
            ResolvableString error, boolean secondaryEnabled, String primaryButtonText, boolean primaryEnabled,
            Object focusManager, ClickHandler onPrimary, ClickHandler onSecondary, int kind) {
    }

    @Override
    public Object invoke(Object padding, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        if (((Integer) changedObj & 0x11) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
