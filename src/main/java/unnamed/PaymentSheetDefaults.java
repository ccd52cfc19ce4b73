/*
 * Holds shared default values for payment sheet configuration: new appearance and billing objects,
 * default link and wallet-button configurations, the default payment method layout, acceptance of
 * all card brands and the entries of every card funding type.
 */
package unnamed;

import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheet$CardBrandAcceptance;
import com.stripe.android.paymentsheet.PaymentSheet$CardFundingType;
import com.stripe.android.paymentsheet.PaymentSheet$LinkConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet$WalletButtonsConfiguration;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;

public abstract class PaymentSheetDefaults {
    public static final PaymentSheet.Appearance appearance = new PaymentSheet.Appearance();
    public static final PaymentSheet.BillingDetails billingDetails = new PaymentSheet.BillingDetails();
    public static final PaymentSheet.BillingDetailsCollectionConfiguration billingDetailsConfig = new PaymentSheet.BillingDetailsCollectionConfiguration();
    public static final PaymentSheet$LinkConfiguration linkConfig = new PaymentSheet$LinkConfiguration(null, 1, null);
    /**
     * The four color lists are one and the same empty list instance. Each alias reads a field
     * declared before it, so this order must be kept.
     */
    public static final List defaultColors = CollectionsKt.emptyList();
    public static final List lightColors = defaultColors;
    public static final List darkColors = lightColors;
    public static final PaymentSheet.PaymentMethodLayout automaticFunding = PaymentSheet.PaymentMethodLayout.Companion.getDefault$paymentsheet_release();
    public static final PaymentSheet$CardBrandAcceptance.All allCardBrands = PaymentSheet$CardBrandAcceptance.All.INSTANCE;
    public static final EnumEntries cardFundingTypes = PaymentSheet$CardFundingType.getEntries();
    public static final List fallbackColors = darkColors;
    public static final PaymentSheet$WalletButtonsConfiguration walletButtonsConfig = new PaymentSheet$WalletButtonsConfiguration(false, null, null, 7, null);
}
