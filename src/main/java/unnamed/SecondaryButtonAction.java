package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;

/** Secondary button of the address screen (kind 26): hands the sheet state to the view model. */
public final class SecondaryButtonAction extends ClickHandler {
    private final AddressScreenViewModel viewModel;
    private final State sheetState;

    public SecondaryButtonAction(int kind, AddressScreenViewModel viewModel, State sheetState) {
        super(kind);
        this.viewModel = viewModel;
        this.sheetState = sheetState;
    }

    @Override
    public Object invoke() {
        viewModel.clickSecondaryButton(sheetState.getValue());
        return Unit.INSTANCE;
    }
}
