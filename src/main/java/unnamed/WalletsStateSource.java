// Source of a wallets state: payment metadata, and whether the default wallet types are offered.
package unnamed;

import com.stripe.android.model.LinkBrand;
import com.stripe.android.model.StripeIntent;
import java.util.List;

public interface WalletsStateSource {
    /**
     * Payment metadata that decides which wallet buttons can show.
     */
    Metadata getMetadata();

    /**
     * Tells whether the default wallet types are offered.
     */
    boolean getUseDefaultWalletTypes();

    /**
     * Gives Link and Google Pay availability, the intent, the supported payment method types and
     * the card brand and funding filters.
     */
    interface Metadata {
        boolean getShouldShowLinkButton();

        boolean isGooglePayReady();

        Object getApiConfiguration();

        List<String> supportedPaymentMethodTypes();

        StripeIntent getStripeIntent();

        LinkState getLinkState();

        Object getCardBrandFilter();

        Object getCardFundingFilter();

        /**
         * Gives the Link brand to use for the given account, whose type is left open as Object.
         */
        LinkBrand effectiveLinkBrand(Object account);
    }

    /**
     * Reached through Metadata.getLinkState and exposes only its configuration.
     */
    interface LinkState {
        LinkConfiguration getConfiguration();
    }

    /**
     * Holds the single flag that says whether displayable default values are enabled in ECE.
     */
    interface LinkConfiguration {
        boolean getEnableDisplayableDefaultValuesInEce();
    }
}
