/*
 * Defines twelve shared payment method specs that differ only in variant, 0 to 11. createFormSpec
 * ignores the metadata and picks a definition singleton and display arguments for the variant.
 * addFormElements adds extra content to a FormBuilder for some variants: mandate text for variants
 * 1, 2 and 8 when the metadata calls for it, and a country restriction plus required billing
 * fields for variant 10.
 */
package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.uicore.elements.FormFieldId;

import java.util.LinkedHashMap;
import java.util.Set;
import com.stripe.android.uicore.elements.IdentifierSpec;
import com.stripe.android.lpmfoundations.paymentmethod.definitions.BlikDefinition;
import com.stripe.android.lpmfoundations.paymentmethod.definitions.KlarnaDefinition;
import com.stripe.android.ui.core.elements.MandateTextSpec;
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;
import kotlin.collections.SetsKt;
import androidx.compose.material.ModalBottomSheetState;

public final class PaymentMethodDefinition extends PaymentFormElementFactory {
    public static final PaymentMethodDefinition SPEC_CARD = new PaymentMethodDefinition(0);
    public static final PaymentMethodDefinition SPEC_SEPA_DEBIT = new PaymentMethodDefinition(1);
    public static final PaymentMethodDefinition SPEC_US_BANK_ACCOUNT = new PaymentMethodDefinition(2);
    public static final PaymentMethodDefinition SPEC_AFFIRM = new PaymentMethodDefinition(3);
    public static final PaymentMethodDefinition SPEC_KLARNA = new PaymentMethodDefinition(4);
    public static final PaymentMethodDefinition SPEC_AFTERPAY = new PaymentMethodDefinition(5);
    public static final PaymentMethodDefinition SPEC_PAYPAL = new PaymentMethodDefinition(6);
    public static final PaymentMethodDefinition SPEC_CASH_APP = new PaymentMethodDefinition(7);
    public static final PaymentMethodDefinition SPEC_LINK = new PaymentMethodDefinition(8);
    public static final PaymentMethodDefinition SPEC_BLIK = new PaymentMethodDefinition(9);
    public static final PaymentMethodDefinition SPEC_ADDRESS = new PaymentMethodDefinition(10);
    /**
     * Variant 11 has no case ModalBottomSheetState its own and takes the default branch in both switches.
     */
    public static final PaymentMethodDefinition SPEC_NAME = new PaymentMethodDefinition(11);
    // Selects which payment method this instance describes.
    public final int variant;

    /**
     * variant is stored without a range check, so any value outside 0 to 10 behaves like variant
     * 11 in both methods.
     */
    public PaymentMethodDefinition(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final PaymentMethodUiSpec createFormSpec(PaymentMethodMetadata metadata) {
        // Each branch passes a definition singleton, two ints, an optional Integer (set only for
        // variants 0, 1, 2 and 6), false, two nulls and 112.
        switch (variant) {
            case 0:
                return new PaymentMethodUiSpec(CardDefinition.INSTANCE, 2131887074, 2131231356, Integer.valueOf(2131231357), false, null, null, 112);
            case 1:
                return new PaymentMethodUiSpec(SepaDebitDefinition.INSTANCE, 2131887075, 2131231358, Integer.valueOf(2131231359), false, null, null, 112);
            case 2:
                return new PaymentMethodUiSpec(UsBankAccountDefinition.INSTANCE, 2131887076, 2131231360, Integer.valueOf(2131231361), false, null, null, 112);
            case 3:
                return new PaymentMethodUiSpec(AffirmDefinition.INSTANCE, 2131887077, 2131231362, null, false, null, null, 112);
            case 4:
                return new PaymentMethodUiSpec(KlarnaDefinition.INSTANCE, 2131887079, 2131231364, null, false, null, null, 112);
            case 5:
                return new PaymentMethodUiSpec(AfterpayDefinition.INSTANCE, 2131887080, 2131231365, null, false, null, null, 112);
            case 6:
                return new PaymentMethodUiSpec(PayPalDefinition.INSTANCE, 2131887081, 2131231366, Integer.valueOf(2131231367), false, null, null, 112);
            case 7:
                return new PaymentMethodUiSpec(CashAppDefinition.INSTANCE, 2131887082, 2131231368, null, false, null, null, 112);
            case 8:
                return new PaymentMethodUiSpec(LinkDefinition.INSTANCE, 2131887083, 2131231369, null, false, null, null, 112);
            case 9:
                return new PaymentMethodUiSpec(BlikDefinition.INSTANCE, 2131887085, 2131231370, null, false, null, null, 112);
            case 10:
                return new PaymentMethodUiSpec(AddressDefinition.INSTANCE, 2131887086, 2131231371, null, false, null, null, 112);
            default:
                return new PaymentMethodUiSpec(ZipPaymentMethodDefinition.INSTANCE, 2131887087, 2131231372, null, false, null, null, 112);
        }
    }

    @Override
    public void addFormElements(PaymentMethodMetadata metadata, FormArguments params, FormBuilder builder) {
        // Only variants 1, 2, 8 and 10 change builder; every other variant returns and leaves it
        // as it was.
        switch (this.variant) {
            case 1:
                // The mandate is added only when the definition reports that one is required for
                // this metadata; the merchant name is the text's only argument.
                if (SepaDebitDefinition.INSTANCE.requiresMandate(metadata)) {
                    MandateTextSpec mandate = new MandateTextSpec(null, 2131887126, ListFactory.of(params.merchantName), 0.0F, 25);
                    builder.elements.add(mandate);
                }
                return;
            case 2:
                if (UsBankAccountDefinition.INSTANCE.requiresMandate(metadata)) {
                    MandateTextSpec mandate = new MandateTextSpec(null, 2131887127, ListFactory.of(params.merchantName), 0.0F, 25);
                    builder.elements.add(mandate);
                }
                return;
            case 8:
                {
                    LinkDefinition link = LinkDefinition.INSTANCE;
                    // Link checks the metadata for a setup intent on its type code instead of
                    // calling requiresMandate, then adds its own mandate text in the same way.
                    if (metadata.hasIntentToSetup(LinkDefinition.TYPE.code)) {
                        MandateTextSpec mandate = new MandateTextSpec(null, 2131887180, ListFactory.of(params.merchantName), 0.0F, 25);
                        builder.elements.add(mandate);
                    }
                    return;
                }
            case 10:
                {
                    // The allowed set is always these three country codes, whatever the form
                    // arguments contain.
                    Set countries = SetsKt.setOf(new String[]{"DE", "BE", "FR"});
                    LinkedHashMap initialValues = params.initialValues;
                    IdentifierSpec.Companion.getClass();
                    // LinkedHashMap.get returns null when no initial country was supplied, so
                    // CountryRestriction may receive a null country together with the fixed set.
                    String country = (String) initialValues.get(IdentifierSpec.Country);
                    countries.getClass();
                    builder.countryRestriction = new CountryRestriction(country, countries);
                    // Name, email and phone are all required for this variant and are added in
                    // that order after the restriction is set.
                    builder.require(BillingField.Name);
                    builder.require(BillingField.Email);
                    builder.require(BillingField.Phone);
                    return;
                }
            default:
                return;
        }
    }
}
