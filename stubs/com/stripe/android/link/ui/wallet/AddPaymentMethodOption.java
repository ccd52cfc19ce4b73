// Stands for the newer Stripe Link wallet's add-payment-method option (absent from the served Stripe 20.47.3): a test tag and a label.
package com.stripe.android.link.ui.wallet;

import com.stripe.android.core.strings.ResolvableString;

public abstract class AddPaymentMethodOption {
    public final String testTag;
    public final ResolvableString label;

    public AddPaymentMethodOption(String testTag, ResolvableString label) {
        this.testTag = testTag;
        this.label = label;
    }
}
