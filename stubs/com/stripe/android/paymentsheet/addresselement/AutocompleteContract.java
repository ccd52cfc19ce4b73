// Stand-in for the newer Stripe address autocomplete contract (absent in 20.47.3): only Args and the members the tree reads.
package com.stripe.android.paymentsheet.addresselement;

public class AutocompleteContract {
    public static class Args {
        public Object getApiConfiguration() {
            return null;
        }

        public String getGooglePlacesApiKey$paymentsheet_release() {
            return null;
        }
    }
}
