// Stand-in for com.stripe.android.paymentelement.confirmation.ConfirmationHandler (absent from Stripe 20.47.3): only the Option and Args types callers name; nothing here confirms a payment.
package com.stripe.android.paymentelement.confirmation;

import android.os.Parcelable;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

public interface ConfirmationHandler {
    /** A way to confirm (saved method, new method, wallet ...). */
    interface Option extends Parcelable {
    }

    /** What a confirmation runs with. */
    final class Args {
        private final Option confirmationOption;
        private final PaymentMethodMetadata paymentMethodMetadata;
        private final Integer requestCode;

        public Args(Option confirmationOption, PaymentMethodMetadata paymentMethodMetadata, Integer requestCode) {
            this.confirmationOption = confirmationOption;
            this.paymentMethodMetadata = paymentMethodMetadata;
            this.requestCode = requestCode;
        }

        public Option getConfirmationOption() {
            return confirmationOption;
        }

        public PaymentMethodMetadata getPaymentMethodMetadata() {
            return paymentMethodMetadata;
        }

        public Integer getRequestCode() {
            return requestCode;
        }
    }
}
