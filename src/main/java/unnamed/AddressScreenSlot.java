package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Header (kind 0) and sheet (kind 1) slots of the address screen. Both belong to a newer library
 * release than the one served and draw nothing here.
 */
public final class AddressScreenSlot implements Function2 {
    public AddressScreenSlot(AddressScreenViewModel viewModel, State sheetState, State showForm, int kind) {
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
