// Stand-in for Stripe's AutocompleteAppearanceContext (absent from Stripe 20.47.3): the look of the address autocomplete screen.
package com.stripe.android.paymentsheet.addresselement;

import androidx.compose.runtime.Composer;

public abstract class AutocompleteAppearanceContext {

    /** Packed Compose colour; 16 is Color.Unspecified, so the surface keeps its theme colour. */
    public long getBackgroundColor(Composer composer, int changed) {
        return 16L;
    }

    public static final class Link extends AutocompleteAppearanceContext {
        public static final Link INSTANCE = new Link();

        private Link() {
        }
    }
}
