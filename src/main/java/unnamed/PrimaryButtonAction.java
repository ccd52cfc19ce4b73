package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;

/** Primary button of the address screen (kind 9): hands the collected form values to the view model. */
public final class PrimaryButtonAction extends ClickHandler {
    private final AddressScreenViewModel viewModel;
    private final State formValues;
    private final State sheetState;

    public PrimaryButtonAction(AddressScreenViewModel viewModel, State formValues, State sheetState, int kind) {
        super(kind);
        this.viewModel = viewModel;
        this.formValues = formValues;
        this.sheetState = sheetState;
    }

    @Override
    public Object invoke() {
        viewModel.clickPrimaryButton(formValues.getValue(), sheetState.getValue());
        return Unit.INSTANCE;
    }
}
