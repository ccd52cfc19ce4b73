package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Form body slot of the address screen (kind 4): a newer library release's form; draws nothing here. */
public final class AddressFormSlot implements Function2 {
    public AddressFormSlot(int kind, AddressScreenViewModel viewModel, AddressScreenViewModel.Navigator navigator) {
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
