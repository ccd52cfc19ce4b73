package unnamed;

import com.stripe.android.paymentsheet.PaymentSheet$Appearance;
import com.stripe.android.paymentsheet.PaymentSheet$BillingDetails;
import com.stripe.android.paymentsheet.PaymentSheet$BillingDetailsCollectionConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet$CardBrandAcceptance;
import com.stripe.android.paymentsheet.PaymentSheet$CardFundingType;
import com.stripe.android.paymentsheet.PaymentSheet$LinkConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet$WalletButtonsConfiguration;

/**
 * Shared default values for payment sheet settings, all built once at class load.
 */
public abstract class PaymentSheetDefaults {
    public static final PaymentSheet$Appearance appearance = new PaymentSheet$Appearance();
    public static final PaymentSheet$BillingDetails billingDetails = new PaymentSheet$BillingDetails(null, null, null, null, 15, null);
    public static final PaymentSheet$BillingDetailsCollectionConfiguration billingDetailsConfig = new PaymentSheet$BillingDetailsCollectionConfiguration(null, null, null, null, false, 31, null);
    public static final PaymentSheet$LinkConfiguration linkConfig = new PaymentSheet$LinkConfiguration(null, 1, null);
    public static final ThemeColors defaultColors = ThemeColors.DEFAULT;
    /**
     * lightColors, darkColors and fallbackColors all refer to the same ThemeColors.DEFAULT object.
     */
    public static final ThemeColors lightColors = defaultColors;
    public static final ThemeColors darkColors = lightColors;
    public static final LayoutMode automaticFunding = LayoutMode.Automatic;
    /**
     * Defaults to accepting every card brand.
     */
    public static final PaymentSheet$CardBrandAcceptance.All allCardBrands = PaymentSheet$CardBrandAcceptance.All.INSTANCE;
    /**
     * Holds every CardFundingType entry, so by default no funding type is left out.
     */
    public static final EnumEntryList cardFundingTypes = PaymentSheet$CardFundingType.getEntries();
    public static final ThemeColors fallbackColors = darkColors;
    public static final PaymentSheet$WalletButtonsConfiguration walletButtonsConfig = new PaymentSheet$WalletButtonsConfiguration(false, null, null, 7, null);
}
