// Builds the wallets state of a payment sheet; wallet buttons are not offered in this build, so there is none (null).
package unnamed;

import com.stripe.android.model.LinkBrand;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class WalletsStateBuilder {
    private WalletsStateBuilder() {
    }

    public static Object build(boolean showLink, String email, boolean googlePayReady, Object buttonType,
            Object apiConfiguration, boolean buttonsEnabled, List<String> paymentMethodTypes, Object initializationMode,
            Function0<?> onGooglePayPressed, Object onLinkPressed, boolean isSetupIntent, List<WalletType> walletTypes,
            Object displayablePaymentDetails, boolean defaultValuesInEce, Object cardFundingFilter,
            Object cardBrandFilter, LinkBrand linkBrand, int defaults) {
        return null;
    }
}
