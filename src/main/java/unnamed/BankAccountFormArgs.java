package unnamed;

import kotlin.jvm.functions.Function1;

/** US bank account form arguments: the callbacks the form's collectors invoke. */
public final class BankAccountFormArgs {
    public final Function1 updatePrimaryButton;
    public final Function1 onFormEvent;

    public BankAccountFormArgs(Function1 updatePrimaryButton, Function1 onFormEvent) {
        this.updatePrimaryButton = updatePrimaryButton;
        this.onFormEvent = onFormEvent;
    }
}
