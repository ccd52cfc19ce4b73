package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Section content of ComposeHelpersKt.renderSheetContent (the inline sign-up fields of a newer
 * library release than the one served): draws nothing.
 */
public final class SheetContentBlock implements Function2 {
    public SheetContentBlock(boolean primaryButtonVisible, InputStep step, boolean secondaryEnabled,
            Object phoneController, Object propertiesRequester, Object emailController, Object stateRequester,
            String primaryButtonText, boolean secondaryButtonVisible, ClickHandler onPrimary,
            boolean primaryEnabled, boolean primaryLoading, Object nameController, Object compIdRequester) {
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        if (((Integer) changedObj & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
