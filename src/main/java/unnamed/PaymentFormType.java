/*
 * Defines thirty payment method form types as singleton instances, each tagged with its position
 * so one class can carry per-method behavior through two switches. createSpec turns a type into
 * the display spec for its entry in a payment method list: a definition singleton, resource
 * numbers and flags. populateForm adds that method's own form content to a FormLayoutBuilder:
 * billing fields to show or require, extra text field sections, address collection and footer
 * texts such as mandates. The two methods do not depend on each other; populateForm reads the
 * caller's prefilled values and the intent metadata but keeps no state of its own.
 */
package unnamed;

import com.stripe.android.core.strings.IdentifierResolvableString;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.uicore.elements.FormFieldId;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import com.stripe.android.uicore.elements.IdentifierSpec;
import com.stripe.android.lpmfoundations.paymentmethod.definitions.BlikDefinition;
import com.stripe.android.lpmfoundations.paymentmethod.definitions.KlarnaDefinition;
import com.stripe.android.ui.core.elements.MandateTextElement;
import com.stripe.android.ui.core.elements.StaticTextElement;
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

public final class PaymentFormType extends PaymentFormElementFactory {
    /**
     * Each constant's argument is its position in this list and both switches dispatch on it, so
     * inserting or reordering a constant needs every case label shifted to match.
     */
    public static final PaymentFormType Card = new PaymentFormType(0);
    public static final PaymentFormType CardCvc = new PaymentFormType(1);
    public static final PaymentFormType AmazonPay = new PaymentFormType(2);
    public static final PaymentFormType Bizum = new PaymentFormType(3);
    public static final PaymentFormType Blik = new PaymentFormType(4);
    public static final PaymentFormType Boleto = new PaymentFormType(5);
    public static final PaymentFormType CashApp = new PaymentFormType(6);
    public static final PaymentFormType Crypto = new PaymentFormType(7);
    public static final PaymentFormType Eps = new PaymentFormType(8);
    public static final PaymentFormType GrabPay = new PaymentFormType(9);
    public static final PaymentFormType Klarna = new PaymentFormType(10);
    public static final PaymentFormType Konbini = new PaymentFormType(11);
    public static final PaymentFormType KrCard = new PaymentFormType(12);
    public static final PaymentFormType MbWay = new PaymentFormType(13);
    public static final PaymentFormType MobilePay = new PaymentFormType(14);
    public static final PaymentFormType MoMo = new PaymentFormType(15);
    public static final PaymentFormType Mondu = new PaymentFormType(16);
    public static final PaymentFormType Multibanco = new PaymentFormType(17);
    public static final PaymentFormType NgBankTransfer = new PaymentFormType(18);
    public static final PaymentFormType NgCard = new PaymentFormType(19);
    public static final PaymentFormType NgUssd = new PaymentFormType(20);
    public static final PaymentFormType NgWallet = new PaymentFormType(21);
    public static final PaymentFormType Oxxo = new PaymentFormType(22);
    public static final PaymentFormType PayByBank = new PaymentFormType(23);
    public static final PaymentFormType PayNow = new PaymentFormType(24);
    public static final PaymentFormType PayPal = new PaymentFormType(25);
    public static final PaymentFormType Paysafecard = new PaymentFormType(26);
    public static final PaymentFormType Payco = new PaymentFormType(27);
    public static final PaymentFormType TaxId = new PaymentFormType(28);
    public static final PaymentFormType PromptPay = new PaymentFormType(29);
    /**
     * 0 to 29 for the declared constants; any other value falls to the default branches, giving
     * the last display spec and no extra form content.
     */
    public final int index;

    public PaymentFormType(int i) {
        super();
        this.index = i;
    }

    /**
     * Builds a new spec on every call from a fixed table keyed by index, and metadata is never
     * read. Every entry has the same layout: a definition singleton, two resource numbers, a third
     * that is null for fifteen of the thirty types, a flag, a null, an optional Integer and a
     * trailing int.
     */
    @Override // unnamed.PaymentFormElementFactory
    public final PaymentMethodDisplaySpec createSpec(PaymentMethodMetadata metadata) {
        switch (this.index) {
            case 0:
                return new PaymentMethodDisplaySpec(AlipayPaymentStrategy.INSTANCE, 2131887029, 2131231294, null, false, null, null, 112);
            case 1:
                return new PaymentMethodDisplaySpec(CardCvcDefinition.INSTANCE, 2131887030, 2131231295, 2131231296, false, null, null, 112);
            case 2:
                return new PaymentMethodDisplaySpec(AmazonPayDefinition.INSTANCE, 2131887035, 2131231301, 2131231302, false, null, null, 112);
            case 3:
                return new PaymentMethodDisplaySpec(BizumDefinition.INSTANCE, 2131887036, 2131231303, null, false, null, null, 112);
            case 4:
                return new PaymentMethodDisplaySpec(BlikDefinition.INSTANCE, 2131887037, 2131231304, null, false, null, null, 112);
            case 5:
                return new PaymentMethodDisplaySpec(BoletoDefinition.instance, 2131887038, 2131231305, null, false, null, null, 112);
            case 6:
                return new PaymentMethodDisplaySpec(CashAppDefinition.INSTANCE, 2131887040, 2131231309, null, false, null, null, 112);
            case 7:
                CryptoDefinition instance = CryptoDefinition.INSTANCE;
                // Index 7 is the only entry that sets the flag to true, passes a non-null Integer
                // as the seventh argument and ends with 32 instead of the 112 every other entry
                // uses.
                return new PaymentMethodDisplaySpec(instance, 2131887042, 2131231310, 2131231311, true, null, Integer.valueOf(2131231312), 32);
            case 8:
                return new PaymentMethodDisplaySpec(EpsDefinition.INSTANCE, 2131887046, 2131231317, null, false, null, null, 112);
            case 9:
                return new PaymentMethodDisplaySpec(GrabPayIncentiveSpec.INSTANCE, 2131887047, 2131231318, null, false, null, null, 112);
            case 10:
                return new PaymentMethodDisplaySpec(KlarnaDefinition.INSTANCE, 2131887051, 2131231320, 2131231321, false, null, null, 112);
            case 11:
                return new PaymentMethodDisplaySpec(KonbiniDefinition.INSTANCE, 2131887053, 2131231323, null, false, null, null, 112);
            case 12:
                return new PaymentMethodDisplaySpec(KrCardDefinition.INSTANCE, 2131887054, 2131231324, null, false, null, null, 112);
            case 13:
                return new PaymentMethodDisplaySpec(MbWayDefinition.INSTANCE, 2131887055, 2131231325, null, false, null, null, 112);
            case 14:
                return new PaymentMethodDisplaySpec(MobilePayDefinition.INSTANCE, 2131887057, 2131231328, null, false, null, null, 112);
            case 15:
                return new PaymentMethodDisplaySpec(MoMoDefinition.INSTANCE, 2131887056, 2131231326, 2131231327, false, null, null, 112);
            case 16:
                return new PaymentMethodDisplaySpec(MonduDefinition.INSTANCE, 2131887058, 2131231329, null, false, null, null, 112);
            case 17:
                return new PaymentMethodDisplaySpec(MultibancoPaymentMethodDefinition.INSTANCE, 2131887059, 2131231330, 2131231331, false, null, null, 112);
            case 18:
                return new PaymentMethodDisplaySpec(NgBankTransferSpec.INSTANCE, 2131887061, 2131231334, 2131231335, false, null, null, 112);
            case 19:
                return new PaymentMethodDisplaySpec(NgCardSpec.INSTANCE, 2131887062, 2131231336, 2131231337, false, null, null, 112);
            case 20:
                return new PaymentMethodDisplaySpec(NgUssdSpec.INSTANCE, 2131887063, 2131231338, 2131231339, false, null, null, 112);
            case 21:
                return new PaymentMethodDisplaySpec(NgWalletSpec.instance, 2131887064, 2131231340, 2131231341, false, null, null, 112);
            case 22:
                return new PaymentMethodDisplaySpec(OxxoDefinition.INSTANCE, 2131887065, 2131231342, null, false, null, null, 112);
            case 23:
                return new PaymentMethodDisplaySpec(PayByBankDefinition.INSTANCE, 2131887067, 2131231344, 2131231345, false, null, null, 112);
            case 24:
                return new PaymentMethodDisplaySpec(PayNowDefinition.instance, 2131887069, 2131231348, 2131231349, false, null, null, 112);
            case 25:
                return new PaymentMethodDisplaySpec(PayPalDefinition.instance, 2131887070, 2131231350, 2131231351, false, null, null, 112);
            case 26:
                return new PaymentMethodDisplaySpec(PaysafecardDefinition.INSTANCE, 2131887071, 2131231352, null, false, null, null, 112);
            case 27:
                return new PaymentMethodDisplaySpec(PaycoDefinition.INSTANCE, 2131887068, 2131231346, 2131231347, false, null, null, 112);
            case 28:
                return new PaymentMethodDisplaySpec(TaxIdPaymentDefinition.INSTANCE, 2131887072, 2131231353, null, false, null, null, 112);
            // Reached for index 29 and for any index not listed above.
            default:
                return new PaymentMethodDisplaySpec(PromptPayDefinition.INSTANCE, 2131887073, 2131231354, 2131231355, false, null, null, 112);
        }
    }

    /**
     * Adds the chosen type's extra content to layoutBuilder: billing fields go through showField
     * and requireField, text inputs are appended to sectionElements as one-element sections, and
     * mandate or notice texts are appended to footerElements. Elements are added after whatever
     * the builder already holds, so their order follows the order of calls. Indexes 0, 1, 2, 7, 8,
     * 9, 14, 15, 23, 24, 26 and 27 add nothing.
     */
    @Override // unnamed.PaymentFormElementFactory
    public void populateForm(PaymentMethodMetadata metadata, FormArguments values, FormLayoutBuilder layoutBuilder) {
        int i = this.index;
        // The billing field singletons are read once so every case passes the same objects to
        // showField and requireField.
        PhoneField phone = BillingDetailsField.Phone;
        NameField name = BillingDetailsField.Name;
        EmailField email = BillingDetailsField.Email;
        switch (i) {
            // Index 3, and index 13 below in the same way, passes the phone field to both
            // showField and requireField and adds nothing else.
            case 3:
                layoutBuilder.showField(phone);
                layoutBuilder.requireField(phone);
                return;
            case 4:
                // Index 4 builds a single text input whose starting value is whatever the caller
                // prefilled in initialValues under the spec's dedicated code identifier, or null
                // when that key is absent.
                SimpleTextFieldConfig resolver = new SimpleTextFieldConfig(2);
                LinkedHashMap initialValues = values.initialValues;
                IdentifierSpec.Companion.getClass();
                String initialCode = (String) initialValues.get(IdentifierSpec.BlikCode);
                // The same ErrorState shape, a field config, the prefilled value, null and 4, is
                // used by every text field in this method.
                ErrorState errorState = new ErrorState(resolver, initialCode, null, 4);
                // Wrapped as a section with null as its first argument and appended after any
                // sections already in the builder.
                FormSectionElement element = CardBrandParser.createSection(null, ListFactory.listOf(new SimpleTextElement(errorState)));
                layoutBuilder.sectionElements.add(element);
                return;
            case 5:
                IdentifierSpec.Companion.getClass();
                // Index 5 builds its tax-id identifier from a form parameter name and looks up the
                // prefilled value with that same identifier, so the field and its initial value
                // stay paired.
                IdentifierSpec id = FormFieldIdFactory.create("boleto[tax_id]");
                IdentifierResolvableString label = StringResources.resolvable(new Object[0], 2131886753);
                StateHolder2 stateHolder = new StateHolder2(label, 0, 2, null, false, 56);
                String initialTaxId = (String) values.initialValues.get(id);
                ErrorState errorState2 = new ErrorState(stateHolder, initialTaxId, null, 4);
                CardBrandSelection selection = new CardBrandSelection(id, errorState2);
                // Name and email are shown here but, unlike index 29, not passed to requireField.
                layoutBuilder.showField(name);
                layoutBuilder.showField(email);
                FormSectionElement element2 = CardBrandParser.createSection(null, ListFactory.listOf(selection));
                layoutBuilder.sectionElements.add(element2);
                // Address collection is turned on and limited to the country set {"BR"} only when
                // the configured address mode is anything but Never; with Never the builder's
                // address settings are left as they were.
                Set countries = SetUtils.setOf("BR");
                if (layoutBuilder.config.billingDetailsCollectionConfiguration.getAddress$paymentsheet_release() != AddressCollectionMode.Never) {
                    layoutBuilder.collectAddress = true;
                    layoutBuilder.addressCountries = countries;
                    return;
                }
                return;
            case 6:
                // Index 6 adds a mandate only when its definition reports one is required for this
                // metadata, and it is the only mandate here given its own identifier.
                if (CashAppDefinition.INSTANCE.requiresMandate(metadata)) {
                    IdentifierSpec.Companion.getClass();
                    IdentifierSpec id2 = FormFieldIdFactory.create("cashapp_mandate");
                    String[] mandateArgs = new String[2];
                    // The chained assignment fills both format arguments of the mandate text with
                    // the same merchant name.
                    mandateArgs[1] = mandateArgs[0] = values.merchantName;
                    List issuers = ListFactory.listOfArray(mandateArgs);
                    MandateTextElement element3 = new MandateTextElement(id2, 2131886775, issuers, 0.0f, 24);
                    layoutBuilder.footerElements.add(element3);
                    return;
                }
                return;
            // Index 10 always shows email and adds a merchant-name mandate only when required; 12
            // and 25 follow the same mandate pattern without the email field, and 25 uses its own
            // text resource.
            case 10:
                layoutBuilder.showField(email);
                if (KlarnaDefinition.INSTANCE.requiresMandate(metadata)) {
                    List issuers2 = ListFactory.listOf(values.merchantName);
                    MandateTextElement element4 = new MandateTextElement(null, 2131886857, issuers2, 0.0f, 25);
                    layoutBuilder.footerElements.add(element4);
                    return;
                }
                return;
            case 11:
                IdentifierSpec.Companion.getClass();
                // Index 11 adds a confirmation-number field under a dedicated identifier and
                // prefills it from initialValues under that same key, then shows name and email.
                IdentifierSpec id3 = IdentifierSpec.KonbiniConfirmationNumber;
                IdentifierResolvableString label2 = StringResources.resolvable(new Object[0], 2131886856);
                // Same StateHolder2 constructor as index 5 but with different numeric and boolean
                // arguments, so the two fields are configured differently.
                StateHolder2 stateHolder2 = new StateHolder2(label2, 0, 4, null, true, 40);
                String initialConfirmationNumber = (String) values.initialValues.get(IdentifierSpec.KonbiniConfirmationNumber);
                ErrorState errorState3 = new ErrorState(stateHolder2, initialConfirmationNumber, null, 4);
                CardBrandSelection selection2 = new CardBrandSelection(id3, errorState3);
                layoutBuilder.showField(name);
                layoutBuilder.showField(email);
                FormSectionElement element5 = CardBrandParser.createSection(null, ListFactory.listOf(selection2));
                layoutBuilder.sectionElements.add(element5);
                return;
            case 12:
                if (KrCardDefinition.INSTANCE.requiresMandate(metadata)) {
                    List issuers3 = ListFactory.listOf(values.merchantName);
                    MandateTextElement element6 = new MandateTextElement(null, 2131886857, issuers3, 0.0f, 25);
                    layoutBuilder.footerElements.add(element6);
                    return;
                }
                return;
            case 13:
                layoutBuilder.showField(phone);
                layoutBuilder.requireField(phone);
                return;
            case 16:
                IdentifierSpec.Companion.getClass();
                // Index 16 adds only a fixed static text to the footer, with no input fields.
                IdentifierSpec id4 = FormFieldIdFactory.create("mondu_buyer_message");
                StaticTextElement element7 = new StaticTextElement(id4, 2131886905);
                layoutBuilder.footerElements.add(element7);
                return;
            case 17:
                layoutBuilder.showField(email);
                return;
            case 18:
                // Indexes 18 to 21 each add an unconditional mandate whose one format argument is
                // the same fixed terms document address; 18, 19 and 20 share one text resource and
                // 21 uses a different one.
                List issuers4 = ListFactory.listOf("https://d37ugbyn3rpeym.cloudfront.net/docs/GSSL%20-%20Buyer%20T&Cs%20(Final).pdf");
                MandateTextElement element8 = new MandateTextElement(null, 2131886923, issuers4, 0.0f, 25);
                layoutBuilder.footerElements.add(element8);
                return;
            case 19:
                List issuers5 = ListFactory.listOf("https://d37ugbyn3rpeym.cloudfront.net/docs/GSSL%20-%20Buyer%20T&Cs%20(Final).pdf");
                MandateTextElement element9 = new MandateTextElement(null, 2131886923, issuers5, 0.0f, 25);
                layoutBuilder.footerElements.add(element9);
                return;
            case 20:
                List issuers6 = ListFactory.listOf("https://d37ugbyn3rpeym.cloudfront.net/docs/GSSL%20-%20Buyer%20T&Cs%20(Final).pdf");
                MandateTextElement element10 = new MandateTextElement(null, 2131886923, issuers6, 0.0f, 25);
                layoutBuilder.footerElements.add(element10);
                return;
            case 21:
                List issuers7 = ListFactory.listOf("https://d37ugbyn3rpeym.cloudfront.net/docs/GSSL%20-%20Buyer%20T&Cs%20(Final).pdf");
                MandateTextElement element11 = new MandateTextElement(null, 2131886924, issuers7, 0.0f, 25);
                layoutBuilder.footerElements.add(element11);
                return;
            // Index 22 shows name and email without requiring them, while index 17 above shows
            // only email.
            case 22:
                layoutBuilder.showField(name);
                layoutBuilder.showField(email);
                return;
            case 25:
                if (PayPalDefinition.instance.requiresMandate(metadata)) {
                    List issuers8 = ListFactory.listOf(values.merchantName);
                    MandateTextElement element12 = new MandateTextElement(null, 2131887114, issuers8, 0.0f, 25);
                    layoutBuilder.footerElements.add(element12);
                    return;
                }
                return;
            case 28:
                // Index 28 adds content only when the intent's country code does not match "BR"
                // per StringUtils.stringEquals; for a matching code nothing is added.
                if (!StringUtils.stringEquals(metadata.getStripeIntent().getCountryCode(), "BR", true)) {
                    IdentifierSpec.Companion.getClass();
                    // The tax-id field is keyed by a billing details form parameter, so its
                    // prefilled value is read from initialValues under that identifier.
                    IdentifierSpec id5 = FormFieldIdFactory.create("billing_details[tax_id]");
                    TaxIdConfig field = new TaxIdConfig();
                    String initialBillingTaxId = (String) values.initialValues.get(id5);
                    ErrorState errorState4 = new ErrorState(field, initialBillingTaxId, null, 4);
                    CardBrandSelection selection3 = new CardBrandSelection(id5, errorState4);
                    layoutBuilder.showField(name);
                    layoutBuilder.showField(email);
                    FormSectionElement element13 = CardBrandParser.createSection(null, ListFactory.listOf(selection3));
                    layoutBuilder.sectionElements.add(element13);
                    // The tax-id footer is appended after the field's section, so it sits below
                    // any footers already added.
                    TaxIdFooterElement element14 = new TaxIdFooterElement();
                    layoutBuilder.footerElements.add(element14);
                    return;
                }
                return;
            case 29:
                // Index 29 is the only case that passes the name field to requireField without
                // showField; email goes through both and phone only through requireField.
                layoutBuilder.requireField(name);
                layoutBuilder.showField(email);
                layoutBuilder.requireField(email);
                layoutBuilder.requireField(phone);
                return;
            // All remaining indexes leave the builder untouched.
            default:
                return;
        }
    }
}
