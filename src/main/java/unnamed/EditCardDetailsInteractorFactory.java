/*
 * A zero-argument action tied to a payment method editor, whose behaviour depends on caseIndex.
 * Case 0 builds the card details pipeline for the editor's saved method. A full card gets its
 * details, brand-change flag and editing flag from the editor's settings, while a Link card gets a
 * read-only view. Case 1 sends a confirm event and any other value sends a dismiss event; both
 * return Unit.
 */
package unnamed;

import com.stripe.android.CardBrandFilter;
import com.stripe.android.model.LinkPaymentDetails;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.paymentsheet.PaymentSheet$BillingDetailsCollectionConfiguration;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditCardDetailsInteractorFactory implements Function0 {
    /**
     * 0 builds the pipeline, 1 confirms, and any other value dismisses.
     */
    public final int caseIndex;
    public final PaymentMethodEditor owner;

    public EditCardDetailsInteractorFactory(PaymentMethodEditor owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        PaymentMethodEditor editor;
        switch (this.caseIndex) {
            case 0: {
                PaymentMethodEditor source = this.owner;
                Function1 onBrandChoiceChanged = source.onBrandChoiceChanged;
                DisplayableSavedPaymentMethod displayable = source.displayableMethod;
                WorkScope workScope = source.workScope;
                CardBrandFilter cardBrandFilter = source.cardBrandFilter;
                SavedPaymentMethod saved = displayable.savedPaymentMethod;
                PaymentMethod.Card card;
                PaymentMethod.BillingDetails billingDetails;
                boolean canChangeBrand;
                CardDetailsState cardDetails;
                PaymentMethod.Card.Networks networksOrNull;
                // Plain saved cards carry their own billing details and networks, which feed the
                // details state.
                if (saved instanceof CardSavedPaymentMethod) {
                    card = ((CardSavedPaymentMethod) saved).card;
                    billingDetails = ((CardSavedPaymentMethod) saved).billingDetails;
                    card.getClass();
                    String last4 = card.last4;

                    Integer expiryMonth = card.expiryMonth;

                    Integer expiryYear = card.expiryYear;
                    CardNetworkBrand brand = card.brand;
                    String displayBrand = card.displayBrand;
                    PaymentMethod.Card.Networks networks = card.networks;
                    if (networks != null) {
                        networksOrNull = networks;
                    } else {
                        networksOrNull = null;
                    }

                    Set availableNetworks;
                    // Available networks stay null when the card has no networks object.
                    if (networksOrNull != null) {
                        availableNetworks = networksOrNull.getAvailable();
                    } else {
                        availableNetworks = null;
                    }

                    cardDetails = new CardDetailsState(last4, expiryMonth, expiryYear, brand, displayBrand, availableNetworks, billingDetails);
                    boolean detailsEditable;
                    // Brand change needs a modifiable, CBC-eligible editor and a non-Link,
                    // Card-type payment method with more than one available network. For example,
                    // two networks give true, while one network or none give false.
                    if (source.isModifiable() && source.isCbcEligible) {
                        PaymentMethod paymentMethod = displayable.paymentMethod;
                        paymentMethod.getClass();
                        PaymentMethod.Card paymentMethodCard = paymentMethod.card;
                        // A Link payment method, or any type other than Card, is treated as having
                        // no card here.
                        if (paymentMethod.type != PaymentMethod.Type.Card || paymentMethod.isLinkPaymentMethod()) {
                            paymentMethodCard = null;
                        }

                        if (paymentMethodCard != null) {
                            PaymentMethod.Card.Networks cardNetworks = paymentMethodCard.networks;
                            if (cardNetworks != null) {
                                Set available = cardNetworks.getAvailable();
                                if (available != null) {
                                    canChangeBrand = available.size() > 1;
                                } else {
                                    canChangeBrand = false;
                                }
                            } else {
                                canChangeBrand = false;
                            }
                        } else {
                            canChangeBrand = false;
                        }
                    } else {
                        canChangeBrand = false;
                    }

                    // Billing details are editable only when the editor is modifiable and
                    // isDetailsEditable is set.
                    if (source.isModifiable() && source.isDetailsEditable) {
                        detailsEditable = true;
                    } else {
                        detailsEditable = false;
                    }

                    CardEditConfiguration editConfiguration = new CardEditConfiguration(cardBrandFilter, canChangeBrand, detailsEditable);
                    AddressMode addressMode = source.addressCollectionMode;
                    Set allowedCountries = source.allowedCountries;
                    FieldCollectionMode never = FieldCollectionMode.Never;
                    // Only the address mode and the allowed countries come from the editor; the
                    // three collection modes ahead of the address are fixed to Never.
                    PaymentSheet$BillingDetailsCollectionConfiguration collectionConfiguration = new PaymentSheet$BillingDetailsCollectionConfiguration(never, never, never, addressMode, false, allowedCountries, 16, null);
                    ProviderSource providerSource = source.providerSource;
                    // The full card path passes mode 2 to EditorCallback and the editor's
                    // providerSource to the pipeline; the Link path below uses mode 1 and null.
                    EditorCallback callback = new EditorCallback(source, 2);
                    workScope.getClass();
                    return new Pipeline(cardDetails, collectionConfiguration, editConfiguration, true, workScope, onBrandChoiceChanged, callback, providerSource);
                } else if (saved instanceof LinkSavedPaymentMethod) {
                    LinkPaymentDetails details = ((LinkSavedPaymentMethod) saved).details;
                    LinkPaymentDetails.Card linkCard;
                    if (details instanceof LinkPaymentDetails.Card) {
                        linkCard = (LinkPaymentDetails.Card) details;
                    } else {
                        linkCard = null;
                    }

                    if (linkCard != null) {
                        String last4 = linkCard.getLast4();
                        Integer expMonth = linkCard.getExpMonth();
                        Integer expYear = linkCard.getExpYear();
                        CardNetworkBrand brand = linkCard.getBrand();
                        // Only the last four digits, expiry and brand are known for a Link card,
                        // so display brand, networks and billing details are null.
                        CardDetailsState linkCardDetails = new CardDetailsState(last4, expMonth, expYear, brand, null, null, null);
                        // Neither brand change nor detail editing is offered for Link cards,
                        // whatever the editor's flags.
                        CardEditConfiguration editConfiguration = new CardEditConfiguration(cardBrandFilter, false, false);
                        Set allowedCountries = source.allowedCountries;
                        FieldCollectionMode never = FieldCollectionMode.Never;
                        // Address collection is fixed to Never here instead of using the editor's
                        // address mode.
                        AddressMode addressNever = AddressMode.Never;
                        PaymentSheet$BillingDetailsCollectionConfiguration collectionConfiguration = new PaymentSheet$BillingDetailsCollectionConfiguration(never, never, never, addressNever, false, allowedCountries, 16, null);
                        EditorCallback callback = new EditorCallback(source, 1);
                        workScope.getClass();
                        return new Pipeline(linkCardDetails, collectionConfiguration, editConfiguration, true, workScope, onBrandChoiceChanged, callback, null);
                    } else {
                        LogConsumerFunction.illegalState("Link payment method is not a card");
                    }
                } else {
                    // Any saved method other than a card or a Link method is rejected with this
                    // message.
                    LogConsumerFunction.illegalState("Card or Link payment method required for creating EditCardDetailsInteractor");
                }

                // Reached only when one of the illegalState calls above returns.
                return null;

            }
            case 1:
                editor = this.owner;
                // Confirm and dismiss both go through the editor's handleEvent with shared event
                // instances.
                editor.handleEvent(ConfirmEvent.INSTANCE);
                break;
            default:
                editor = this.owner;
                editor.handleEvent(DismissEvent.INSTANCE);
        }

        // Cases 1 and default end here with Unit; case 0 returns its own value.
        return Unit.INSTANCE;
    }
}
