package unnamed;

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;

/** Confirmation state: confirming with the given option. */
public final class OptionConfirmation {
    public final ConfirmationHandler.Option option;

    public OptionConfirmation(ConfirmationHandler.Option option) {
        this.option = option;
    }
}
