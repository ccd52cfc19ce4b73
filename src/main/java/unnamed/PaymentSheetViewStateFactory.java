/*
 * Builds the arguments for a bank account form from a sheet view model. The view model's current
 * state and callbacks are gathered into BankFormParams, which BankFormArgumentsFactory then
 * combines with the payment method metadata and the selected code.
 */
package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import java.util.List;

public abstract class PaymentSheetViewStateFactory {
    public static BankFormArguments createViewState(SheetViewModel viewModel, PaymentMethodMetadata paymentMethodMetadata, String selectedCode, BankFormInteractor bankFormInteractor) {
        // These getClass calls reject null metadata or a null code with NullPointerException
        // before any view model state is read.
        paymentMethodMetadata.getClass();
        selectedCode.getClass();
        SelectionHolder selectionHolder;
        // The selection is null when the view model has none, and the saved-methods flag is true
        // when the provider's list is empty. The linked-bank, primary-button and error handlers
        // are bound by reference to the methods named in their arguments.
        BankFormParams binding = new BankFormParams(viewModel.formMode, viewModel.config.getShippingDetails$paymentsheet_release(), (selectionHolder = viewModel.currentSelection()) != null ? selectionHolder.getSelection() : null, viewModel.completeFlow, ((List) viewModel.customerState.savedMethods.provider.invoke()).isEmpty(), paymentMethodMetadata.termsDisplayForCode(selectedCode), new BoundFunctionRef(viewModel.selectionState, 9), new IndexedCallback(viewModel.formEvents, 13), new MethodRefCallback(1, bankFormInteractor, BankFormInteractor.class, "handleLinkedBankAccountChanged", "handleLinkedBankAccountChanged(Lcom/stripe/android/paymentsheet/model/PaymentSelection$New$USBankAccount;)V", 0), new ViewModelCallback(viewModel, 5), new BoundFunctionRef(1, viewModel, SheetViewModel.class, "updatePrimaryButtonState", "updatePrimaryButtonState(Lcom/stripe/android/paymentsheet/ui/PrimaryButton$State;)V", 0, 10), new BoundFunctionRef(1, viewModel, SheetViewModel.class, "onError", "onError(Lcom/stripe/android/core/strings/ResolvableString;)V", 0, 11), new ViewModelAction(viewModel, 4));
        return BankFormArgumentsFactory.fromMetadata(paymentMethodMetadata, selectedCode, binding);
    }
}
