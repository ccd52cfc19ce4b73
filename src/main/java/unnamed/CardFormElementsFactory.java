/*
 * Assembles the ordered list of form elements for entering a new card, plus the header and the
 * supported-method description that present card as a payment option. formElements reads settings
 * from PaymentMethodMetadata and per-form wiring from FormArguments. It appends elements in a
 * fixed order: the card details section, an optional billing section with a same-as-shipping
 * checkbox, an optional save-for-future-use element, an optional Link signup element and an
 * optional mandate element. Earlier choices feed later ones: whether saving is allowed and which
 * Link signup mode was added decide the mandate element and its padding.
 */
package unnamed;

import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.LinkBrand;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.paymentsheet.PaymentSheet$BillingDetailsCollectionConfiguration;
import com.stripe.android.paymentsheet.model.PaymentMethodIncentive;
import com.stripe.android.paymentsheet.state.LinkState;
import com.stripe.android.ui.core.BillingDetailsCollectionConfiguration;
import com.stripe.android.uicore.elements.FormFieldId;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.flow.StateFlow;
import com.stripe.android.uicore.elements.IdentifierSpec;
import com.stripe.android.link.ui.inline.LinkSignupMode;
import com.stripe.android.uicore.elements.SameAsShippingController;
import com.stripe.android.uicore.elements.SameAsShippingElement;
import com.stripe.android.ui.core.elements.MandateTextElement;
import com.stripe.android.uicore.elements.FormElement;
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;
import com.stripe.android.uicore.elements.AddressElement;

public final class CardFormElementsFactory implements FormElementsProvider {
    /**
     * Single shared instance; the class holds no fields, so one object serves every form.
     */
    public static final CardFormElementsFactory instance = new CardFormElementsFactory();

    @Override // unnamed.FormElementsProvider
    public final List formElements(PaymentMethodMetadata paymentMethodMetadata, FormArguments arguments) {
        PaymentSheet$BillingDetailsCollectionConfiguration billingConfiguration = paymentMethodMetadata.getBillingDetailsCollectionConfiguration();
        ArrayBuffer elements = ListFactory.newBuilder();
        IdentifierSpec.Companion.getClass();
        // Field id under which the card details section is registered.
        IdentifierSpec cardDetailsId = FormFieldIdFactory.create("card_details");
        TapToAddHandler tapToAddHandler;
        CardScanContent scanContent;
        // Tap-to-add takes precedence: when the metadata supports it and the arguments carry a
        // handler, the card section gets the tap-to-add adapter and neither NFC nor camera
        // scanning is set up.
        if (paymentMethodMetadata.isTapToAddSupported() && (tapToAddHandler = arguments.tapToAddHandler) != null) {
            scanContent = new CompositeAdapter(tapToAddHandler, paymentMethodMetadata);
        } else {
            NfcScanProvider nfcScanProvider = arguments.nfcScanProvider;
            NfcScanState nfcState;
            if (nfcScanProvider != null) {
                // NFC state is requested only when a provider was passed; otherwise it stays null,
                // which fails the NfcScanSupported check below.
                nfcState = nfcScanProvider.stateFor(paymentMethodMetadata);
            } else {
                nfcState = null;
            }
            com.stripe.android.common.nfcscan.a nfcContent = new com.stripe.android.common.nfcscan.a(paymentMethodMetadata);
            scanContent = nfcContent;
            boolean nfcSupported = nfcState instanceof NfcScanSupported;
            // NFC content replaces camera scanning only when NFC is supported and reports
            // replacesCardScan. In every other case a CardScanSupport is built, which still
            // receives the NFC content when NFC is supported without replacing scanning, and null
            // otherwise.
            if (!nfcSupported || !((NfcScanSupported) nfcState).replacesCardScan) {
                scanContent = new CardScanSupport(paymentMethodMetadata.isStripeCardScanAllowed(), paymentMethodMetadata.getEnableMlKitCardScan(), paymentMethodMetadata.getDisableSsdOcrCardScan(), paymentMethodMetadata.getApiConfiguration(), arguments.cardScanEvents, nfcSupported ? nfcContent : null);
            }
        }
        // The card section takes the name-collection flag, brand choice, brand and funding
        // filters, and the scan content chosen above.
        elements.add(new CardDetailsSection(arguments.cardRepositoryFactory, arguments.initialValues, arguments.cardDetailsConfig, billingConfiguration.getCollectsName$paymentsheet_release(), arguments.cardBrandChoiceEligibility, arguments.cardBrandFilter, arguments.cardFundingFilter, cardDetailsId, scanContent));
        PaymentSheet$BillingDetailsCollectionConfiguration billingConfiguration2 = paymentMethodMetadata.getBillingDetailsCollectionConfiguration();
        // A billing section is added only when at least one of address, email or phone is
        // collected; with address Never and email and phone off, the form goes straight to the
        // save and mandate steps.
        if (billingConfiguration2.getAddress$paymentsheet_release() != CacheStrategy.Never || billingConfiguration2.getCollectsEmail$paymentsheet_release() || billingConfiguration2.getCollectsPhone$paymentsheet_release()) {
            Set<String> allowedBillingCountries = billingConfiguration2.getAllowedBillingCountries$paymentsheet_release();
            boolean collectsEmail = billingConfiguration2.getCollectsEmail$paymentsheet_release();
            boolean collectsPhone = billingConfiguration2.getCollectsPhone$paymentsheet_release();
            // Maps the address setting by ordinal: 0 becomes Automatic, 1 becomes Never, 2 becomes
            // Full; any other ordinal goes to CrashReporter.throwEmpty and the method returns null
            // instead of a list.
            int ordinal = billingConfiguration2.getAddress$paymentsheet_release().ordinal();
            AddressCollectionMode2 neverMode = AddressCollectionMode2.Never;
            AddressCollectionMode2 addressMode;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    addressMode = neverMode;
                } else if (ordinal == 2) {
                    addressMode = AddressCollectionMode2.Full;
                } else {
                    CrashReporter.throwEmpty();
                    return null;
                }
            } else {
                addressMode = AddressCollectionMode2.Automatic;
            }
            // Carries the email and phone flags and the mapped address mode into the UI-core
            // configuration that the address element and the section title read.
            BillingDetailsCollectionConfiguration billingDetailsCollectionConfiguration = new BillingDetailsCollectionConfiguration(false, collectsEmail, collectsPhone, addressMode, null, 16, null);
            ProviderSource providerSource = arguments.addressRepository;
            Map map = arguments.shippingValues;
            boolean addressAutocomplete = arguments.addressAutocomplete;
            String sameAsShipping;
            Boolean sameAsShippingChecked;
            SameAsShippingElement sameAsShippingElement;
            // A same-as-shipping checkbox appears only when shipping values exist and hold a
            // string under the SameAsShipping key that StringUtils.toBooleanOrNull turns into a
            // Boolean, which becomes the checkbox's starting state; a missing key or an unparsable
            // string leaves the element null.
            if (map != null && (sameAsShipping = (String) map.get(IdentifierSpec.SameAsShipping)) != null && (sameAsShippingChecked = StringUtils.toBooleanOrNull(sameAsShipping)) != null) {
                boolean booleanValue = sameAsShippingChecked;
                IdentifierSpec formFieldId = IdentifierSpec.SameAsShipping;
                SameAsShippingController controller = new SameAsShippingController(booleanValue);
                sameAsShippingElement = new SameAsShippingElement(formFieldId, controller);
            } else {
                sameAsShippingElement = null;
            }
            IdentifierSpec billingId = FormFieldIdFactory.create("credit_billing");
            // The address layout type depends on the mapped mode and on whether autocomplete is
            // enabled.
            AddressType addressType = TransactionBase.addressTypeFor(billingDetailsCollectionConfiguration.getAddress(), addressAutocomplete);
            AddressElement billingAddress = new AddressElement(billingId, arguments.initialValues, allowedBillingCountries, providerSource, sameAsShippingElement, map, addressType, billingDetailsCollectionConfiguration, 520);
            // The section title uses one string resource when no address is collected but email or
            // phone is, and the other in all remaining cases; listOfNotNull drops a null
            // same-as-shipping element, so the section is followed by the checkbox or by nothing.
            elements.addAll(SetUtils2.listOfNotNull(new FormElement[]{FormSections.create(billingDetailsCollectionConfiguration.getAddress() == neverMode && (billingDetailsCollectionConfiguration.getCollectPhone() || billingDetailsCollectionConfiguration.getCollectEmail()) ? StringResources.formatted(new Object[0], 2131886783) : StringResources.formatted(new Object[0], 2131886747), ListFactory.singletonList(billingAddress)), sameAsShippingElement}));
        }
        // saveForFutureUse is kept even when no element is added, because the mandate steps below
        // read it.
        boolean saveForFutureUse = BookFileUtils.isSaveForFutureUseAllowed(paymentMethodMetadata, PaymentMethod.Type.Card.code);
        // When the metadata forces setup-future-use behaviour with a new mandate, no save checkbox
        // is offered and the Link mandate path below is taken instead.
        if (saveForFutureUse && !paymentMethodMetadata.getForceSetupFutureUseBehaviorAndNewMandate()) {
            BookFileUtils.addSaveForFutureUse(elements, paymentMethodMetadata, arguments);
        }
        LinkState currentLinkState = paymentMethodMetadata.getLinkState();
        LinkSignupMode signupMode;
        // The Link signup element needs both a signup mode in the Link state and a Link
        // coordinator; signupMode records what was added so the mandate padding can react to it,
        // and stays null when nothing was added.
        if ((currentLinkState != null ? currentLinkState.getSignupMode() : null) != null && arguments.linkCoordinator != null) {
            elements.add(new LinkFormElement(paymentMethodMetadata.getLinkState().getSignupMode(), paymentMethodMetadata.getLinkState().getConfiguration(), arguments.linkCoordinator, arguments.userInput, arguments.onLinkSignupStateChanged, arguments.linkSignupOptIn));
            signupMode = paymentMethodMetadata.getLinkState().getSignupMode();
        } else {
            signupMode = null;
        }
        PaymentMethod.Type type = CardPaymentMethodProvider.TYPE;
        boolean mandateAllowed = paymentMethodMetadata.mandateAllowed(type);
        // In the forced mode a Link mandate element is added only if the Link state, its
        // configuration and its brand are all present; any gap in that chain means no mandate
        // element at all.
        if (paymentMethodMetadata.getForceSetupFutureUseBehaviorAndNewMandate()) {
            LinkState linkState = paymentMethodMetadata.getLinkState();
            if (linkState != null) {
                LinkConfiguration configuration = linkState.getConfiguration();
                if (configuration != null) {
                    LinkBrand linkBrand = configuration.getLinkBrand();
                    if (linkBrand != null) {
                        IdentifierSpec mandateId = FormFieldIdFactory.create("card_mandate");
                        String merchantName = paymentMethodMetadata.getMerchantName();
                        boolean linkTermsFlag = arguments.linkTermsFlag;
                        StateFlow signupState;
                        // Without inline Link state or its signup flow, the element gets a flow
                        // that holds null.
                        if (arguments.linkInlineState == null || (signupState = arguments.linkInlineState.signupStateFlow) == null) {
                            signupState = ValueFlows.of(null);
                        }
                        elements.add(new LinkMandateElement(mandateId, signupMode, saveForFutureUse, merchantName, linkBrand, signupState, linkTermsFlag));
                    }
                }
            }
        } else if (paymentMethodMetadata.hasIntentToSetup(type.code) && mandateAllowed) {
            IdentifierSpec formFieldId2 = FormFieldIdFactory.create("card_mandate");
            // Top padding depends on what sits above the mandate: 0 beside a Link signup shown
            // alongside save, 4 when Link signup replaces save, 2 when saving is not allowed, and
            // 6 otherwise. Example: no Link signup mode and saving allowed gives 6.
            float topPadding = signupMode == LinkSignupMode.AlongsideSaveForFutureUse ? 0 : signupMode == LinkSignupMode.InsteadOfSaveForFutureUse ? 4 : !saveForFutureUse ? 2 : 6;
            elements.add(new MandateTextElement(formFieldId2, 2131886993, ListFactory.singletonList(paymentMethodMetadata.getMerchantName()), topPadding, 16));
        }
        return ListFactory.build(elements);
    }

    @Override // unnamed.FormElementsProvider
    public final FormHeaderInformation formHeaderInformation(PaymentMethodMetadata paymentMethodMetadata, boolean isAlternate, PaymentMethodIncentive paymentMethodIncentive) {
        // Reuses the header built by supportedPaymentMethod for this metadata and incentive, and
        // passes copyWith a string resource chosen by isAlternate.
        return FormHeaderInformation.copyWith(supportedPaymentMethod(paymentMethodMetadata).asFormHeaderInformation(paymentMethodIncentive), StringResources.resolvable(isAlternate ? 2131886961 : 2131886959), null, 508);
    }

    @Override // unnamed.FormElementsProvider
    public final SupportedPaymentMethod supportedPaymentMethod(PaymentMethodMetadata paymentMethodMetadata) {
        // Tap-to-add support switches both icon arguments to the same id and adds a subtitle
        // resource; without it the subtitle is null and the two icons use different ids.
        return new SupportedPaymentMethod(CardPaymentMethodProvider.INSTANCE, 2131887039, paymentMethodMetadata.isTapToAddSupported() ? 2131231308 : 2131231306, null, true, paymentMethodMetadata.isTapToAddSupported() ? StringResources.resolvable(2131886774) : null, Integer.valueOf(paymentMethodMetadata.isTapToAddSupported() ? 2131231308 : 2131231307));
    }
}
