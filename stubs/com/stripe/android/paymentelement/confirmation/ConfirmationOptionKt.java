// Stand-in for Stripe's PaymentSelection-to-confirmation-option mapping (absent from Stripe 20.47.3): confirmation is unavailable, so no option is made and nothing is launched.
package com.stripe.android.paymentelement.confirmation;

import com.stripe.android.common.model.CommonConfiguration;
import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.paymentsheet.model.PaymentSelection;

public final class ConfirmationOptionKt {
    private ConfirmationOptionKt() {
    }

    public static ConfirmationHandler.Option toConfirmationOption(PaymentSelection selection, CommonConfiguration configuration, LinkConfiguration linkConfiguration, Object cardFundingFilter) {
        return null;
    }
}
