// Stand-in for Stripe's address autocomplete launcher (absent from Stripe 20.47.3): holds the appearance context it launches with.
package com.stripe.android.paymentsheet.addresselement;

public final class d0 {
    public final AutocompleteAppearanceContext appearanceContext;

    public d0(AutocompleteAppearanceContext appearanceContext) {
        this.appearanceContext = appearanceContext;
    }
}
