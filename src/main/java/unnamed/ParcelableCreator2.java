/*
 * Rebuilds one of thirty parcelable types from a Parcel, picking the type by the code given to the
 * constructor: createFromParcel and newArray switch on the same code, so each code stands for the
 * same class in both. Each case reads fields in the order they were written, since a Parcel has no
 * field names and one misplaced read shifts every later value. Optional fields come after an int
 * flag where 0 means absent, booleans are ints where nonzero means true, and lists start with an
 * int count. Nested types are read by their own CREATOR, or by readParcelable with a class loader
 * when the concrete class may vary.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.FacebookRequestError;
import com.facebook.login.DeviceAuthMethodHandler;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.stripe.android.DefaultCardBrandFilter;
import com.stripe.android.DefaultCardFundingFilter;
import com.stripe.android.EphemeralKey;
import com.stripe.android.common.model.CommonConfiguration;
import com.stripe.android.core.ApiConfiguration;
import com.stripe.android.networking.FraudDetectionData;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.elements.CheckoutGooglePayConfiguration;
import com.stripe.android.elements.ExpressCheckoutElement;
import com.stripe.android.financialconnections.FinancialConnectionsPreCollectedConsent;
import com.stripe.android.financialconnections.FinancialConnectionsSheetConfiguration;
import com.stripe.android.financialconnections.model.FinancialConnectionsAccount;
import com.stripe.android.financialconnections.model.FinancialConnectionsAccountList;
import com.stripe.android.lpmfoundations.paymentmethod.DisplayableCustomPaymentMethod;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.DisplayablePaymentDetails;
import com.stripe.android.model.FinancialConnectionsSession;
import com.stripe.android.paymentelement.EmbeddedPaymentElement;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.confirmation.DefaultConfirmationHandler;
import com.stripe.android.paymentelement.confirmation.EmptyConfirmationLauncherArgs;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedConfigurationHandler;
import com.stripe.android.paymentelement.embedded.content.EmbeddedConfirmationStateHolder;
import com.stripe.android.paymentelement.embedded.content.EmbeddedContentHelperStateHolder;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.addresselement.AddressDetails;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.state.CustomerState;
import com.stripe.android.paymentsheet.state.PaymentElementLoader;
import com.stripe.android.stripe3ds2.transaction.ErrorMessage;
import com.stripe.android.stripe3ds2.transaction.SdkTransactionId;
import com.stripe.android.stripe3ds2.transactions.ErrorData;
import com.stripe.android.ui.core.elements.ExternalPaymentMethodSpec;
import com.stripe.android.uicore.elements.FormFieldId;
import com.stripe.android.uicore.elements.ParameterDestination;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import com.stripe.android.uicore.elements.IdentifierSpec;
import com.stripe.android.model.CardBrand;
import com.stripe.android.link.ui.inline.LinkSignupMode;
import com.stripe.android.PaymentConfiguration;

public final class ParcelableCreator2 implements Parcelable.Creator {
    public final int type;

    /**
     * Codes 0 through 28 each select a case; any other value, negative ones included, builds
     * FraudDetectionData, and newArray follows the same mapping.
     */
    public ParcelableCreator2(int type) {
        this.type = type;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Shared by cases 18 and 24, which both read two optional ints; each case assigns both
        // before use.
        Integer first;
        Integer second;
        switch (this.type) {
            case 0:
                // A single long is the whole record.
                return new DateValidatorPointForward(parcel.readLong());
            case 1:
                // Cases 1, 2 and 14 carry one int for an object with no state: it is read and
                // dropped so that data after it in the same parcel still lines up, and the shared
                // INSTANCE is returned.
                parcel.readInt();
                return DefaultCardBrandFilter.INSTANCE;
            case 2:
                parcel.readInt();
                return DefaultCardFundingFilter.INSTANCE;
            case 3:
                // Reads a string, then the option through readParcelable so the stored subtype is
                // restored with this class's loader, then an int where any nonzero value becomes
                // true.
                return new DefaultConfirmationHandler.AwaitingConfirmationResultData(parcel.readString(), (ConfirmationHandler.Option) parcel.readParcelable(DefaultConfirmationHandler.AwaitingConfirmationResultData.class.getClassLoader()), parcel.readInt() != 0);
            case 4:
                // Both fields are read without a presence flag, so neither can be null here; the
                // second is decoded by CommonConfiguration's own creator.
                return new DefaultEmbeddedConfigurationHandler.Arguments((PaymentElementLoader.InitializationMode) parcel.readParcelable(DefaultEmbeddedConfigurationHandler.Arguments.class.getClassLoader()), CommonConfiguration.CREATOR.createFromParcel(parcel));
            case 5:
                // The arguments are read before the loader state; swapping them would feed one
                // creator the other's bytes.
                return new DefaultEmbeddedConfigurationHandler.ConfigurationCache(DefaultEmbeddedConfigurationHandler.Arguments.CREATOR.createFromParcel(parcel), PaymentElementLoader.State.CREATOR.createFromParcel(parcel));
            case 6:
                // An int of 0 leaves the configuration null and reads nothing more; any other
                // value is followed by the full configuration.
                return new DefaultFlowController.Args(parcel.readString(), (PaymentSheet.Configuration) (parcel.readInt() == 0 ? null : PaymentSheet.Configuration.CREATOR.createFromParcel(parcel)));
            case 7:
                // The handler's own constructor consumes its fields from the parcel.
                return new DeviceAuthMethodHandler(parcel);
            case 8:
                // Three strings, a parcelable label, then a boolean int.
                return new DisplayableCustomPaymentMethod(parcel.readString(), parcel.readString(), parcel.readString(), (ResolvableString) parcel.readParcelable(DisplayableCustomPaymentMethod.class.getClassLoader()), parcel.readInt() != 0);
            case 9:
                // The trailing Long is optional: flag 0 gives null, otherwise a long follows.
                return new DisplayablePaymentDetails(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
            case 10:
                // The last Integer uses the same flag scheme, so a record ending in 1 then 3 gives
                // 3, and one ending in 0 gives null.
                return new EmbeddedConfirmationStateHolder.State(PaymentMethodMetadata.CREATOR.createFromParcel(parcel), (PaymentSelection) parcel.readParcelable(EmbeddedConfirmationStateHolder.State.class.getClassLoader()), EmbeddedPaymentElement.Configuration.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            case 11:
                return new EmbeddedContentHelperStateHolder.State(PaymentMethodMetadata.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, EmbeddedPaymentElement.Configuration.CREATOR.createFromParcel(parcel));
            case 12:
                // Case 12 decodes the largest record; its 24 reads must stay in the same order as
                // the 24 constructor arguments below.
                String displayName = parcel.readString();
                // The next four objects are each optional, preceded by their own flag.
                PaymentSheet.CustomerConfiguration customerConfiguration = (PaymentSheet.CustomerConfiguration) (parcel.readInt() == 0 ? null : PaymentSheet.CustomerConfiguration.CREATOR.createFromParcel(parcel));
                PaymentSheet.GooglePayConfiguration googlePayConfiguration = (PaymentSheet.GooglePayConfiguration) (parcel.readInt() == 0 ? null : PaymentSheet.GooglePayConfiguration.CREATOR.createFromParcel(parcel));
                PaymentSheet.BillingDetails billingDetails = (PaymentSheet.BillingDetails) (parcel.readInt() == 0 ? null : PaymentSheet.BillingDetails.CREATOR.createFromParcel(parcel));
                AddressDetails addressDetails = (AddressDetails) (parcel.readInt() == 0 ? null : AddressDetails.CREATOR.createFromParcel(parcel));
                boolean allowsDelayed = parcel.readInt() != 0;
                boolean allowsShipping = parcel.readInt() != 0;
                // Appearance and the collection configuration have no flag and are always present.
                PaymentSheet.Appearance appearance = PaymentSheet.Appearance.CREATOR.createFromParcel(parcel);
                String buttonLabel = parcel.readString();
                PaymentSheet.BillingDetailsCollectionConfiguration collectionConfiguration = PaymentSheet.BillingDetailsCollectionConfiguration.CREATOR.createFromParcel(parcel);
                // The brand list is a count followed by that many enum names; a count of 2 then
                // two names yields a two-element list, and a name not in CardBrand makes valueOf
                // throw.
                int brandCount = parcel.readInt();
                // A negative count makes the ArrayList constructor throw before any brand is read.
                ArrayList preferredBrands = new ArrayList(brandCount);
                for (int index = 0; index != brandCount; index++) {
                    preferredBrands.add(CardBrand.valueOf(parcel.readString()));
                }
                boolean allowsRemoval = parcel.readInt() != 0;
                // Each string list carries its own length; Parcel returns null for a list written
                // as null.
                ArrayList<String> methodOrder = parcel.createStringArrayList();
                ArrayList<String> externalMethods = parcel.createStringArrayList();
                // The acceptance and the wallet keys below are read with the Configuration class's
                // loader.
                PaymentSheet.CardBrandAcceptance cardBrandAcceptance = (PaymentSheet.CardBrandAcceptance) parcel.readParcelable(EmbeddedPaymentElement.Configuration.class.getClassLoader());
                int fundingCount = parcel.readInt();
                ArrayList fundingTypes = new ArrayList(fundingCount);
                // The loop advances only through the value ParcelLists.addFromParcel returns, so
                // it stops once that value equals the count read just before.
                for (int index = 0; index != fundingCount; index = ParcelLists.addFromParcel(PaymentSheet.CardFundingType.CREATOR, parcel, fundingTypes, index, 1)) {
                }
                int customCount = parcel.readInt();
                ArrayList<PaymentSheet.CustomPaymentMethod> customMethods = new ArrayList<>(customCount);
                for (int index = 0; index != customCount; index = ParcelLists.addFromParcel(PaymentSheet.CustomPaymentMethod.CREATOR, parcel, customMethods, index, 1)) {
                }
                boolean embeddedFlag = parcel.readInt() != 0;
                PaymentSheet.LinkConfiguration linkConfiguration = PaymentSheet.LinkConfiguration.CREATOR.createFromParcel(parcel);
                // The signup mode is an enum name; a name unknown to LinkSignupMode throws.
                LinkSignupMode signupMode = LinkSignupMode.valueOf(parcel.readString());
                int walletCount = parcel.readInt();
                // Each entry is a parcelable key followed by a WalletType name; LinkedHashMap
                // keeps entries in read order, and a repeated key keeps only its last value.
                LinkedHashMap walletPositions = new LinkedHashMap(walletCount);
                for (int index = 0; index != walletCount; index++) {
                    walletPositions.put(parcel.readParcelable(EmbeddedPaymentElement.Configuration.class.getClassLoader()), WalletType.valueOf(parcel.readString()));
                }
                boolean walletFlag = parcel.readInt() != 0;
                String tag = parcel.readString();
                // The final field is read through readParcelable, so the subtype stored in the
                // parcel decides its class.
                PaymentConfiguration apiState = (PaymentConfiguration) parcel.readParcelable(EmbeddedPaymentElement.Configuration.class.getClassLoader());
                return new EmbeddedPaymentElement.Configuration(displayName, customerConfiguration, googlePayConfiguration, billingDetails, addressDetails, allowsDelayed, allowsShipping, appearance, buttonLabel, collectionConfiguration, preferredBrands, allowsRemoval, methodOrder, externalMethods, cardBrandAcceptance, fundingTypes, customMethods, embeddedFlag, linkConfiguration, signupMode, walletPositions, walletFlag, tag, apiState);
            case 13:
                // The customer state is optional; the trailing Bundle is read with this class's
                // loader so its parcelable values can be resolved.
                return new EmbeddedPaymentElement.State(EmbeddedConfirmationStateHolder.State.CREATOR.createFromParcel(parcel), (CustomerState) (parcel.readInt() == 0 ? null : CustomerState.CREATOR.createFromParcel(parcel)), parcel.readBundle(EmbeddedPaymentElement.State.class.getClassLoader()));
            case 14:
                parcel.readInt();
                return EmptyConfirmationLauncherArgs.INSTANCE;
            case 15:
                // Eight fields: a string, two longs, a string, a boolean int, and three strings.
                return new EphemeralKey(parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString());
            case 16:
                // Two fields are optional: the kind, whose flag precedes an ErrorDataKind name,
                // and the trailing transaction id, where a nonzero flag means present as elsewhere
                // despite the reversed ternary.
                return new ErrorData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : ErrorDataKind.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (SdkTransactionId) (parcel.readInt() != 0 ? SdkTransactionId.CREATOR.createFromParcel(parcel) : null));
            case 17:
                return new ErrorMessage(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 18:
                // Two optional ints, each a flag then its value: the ints 1, 5, 0 give first 5 and
                // second null.
                if (parcel.readInt() == 0) {
                    first = null;
                } else {
                    first = Integer.valueOf(parcel.readInt());
                }
                if (parcel.readInt() != 0) {
                    second = Integer.valueOf(parcel.readInt());
                } else {
                    second = null;
                }
                return new ExpressCheckoutElement.Configuration.Appearance.ButtonLayout.State(first, second);
            case 19:
                // The button layout state comes first, then the theme as a ButtonTheme name.
                return new ExpressCheckoutElement.Configuration.Appearance.State(ExpressCheckoutElement.Configuration.Appearance.ButtonLayout.State.CREATOR.createFromParcel(parcel), ButtonTheme.valueOf(parcel.readString()));
            case 20:
                // A single VisibilityMode name; an unknown name throws.
                return new ExpressCheckoutElement.Configuration.LinkConfiguration.State(VisibilityMode.valueOf(parcel.readString()));
            case 21:
                // Three nested states, each decoded by its own creator in the order link, Google
                // Pay, appearance.
                return new ExpressCheckoutElement.Configuration.State(ExpressCheckoutElement.Configuration.LinkConfiguration.State.CREATOR.createFromParcel(parcel), CheckoutGooglePayConfiguration.CREATOR.createFromParcel(parcel), ExpressCheckoutElement.Configuration.Appearance.State.CREATOR.createFromParcel(parcel));
            case 22:
                return new ExternalPaymentMethodSpec(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 23:
                // Only three ints and four strings come from the parcel; the last three arguments
                // are always null, null and false, so whatever they set is not restored.
                return new FacebookRequestError(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), null, null, false);
            case 24:
                // Accounts come first as a count and elements, read by the same ParcelLists loop
                // as case 12, then hasMore, the url and two optional ints in case 18's format.
                int accountCount = parcel.readInt();
                ArrayList<FinancialConnectionsAccount> accounts = new ArrayList<>(accountCount);
                for (int index = 0; index != accountCount; index = ParcelLists.addFromParcel(FinancialConnectionsAccount.CREATOR, parcel, accounts, index, 1)) {
                }
                boolean hasMore = parcel.readInt() != 0;
                String url = parcel.readString();
                if (parcel.readInt() == 0) {
                    first = null;
                } else {
                    first = Integer.valueOf(parcel.readInt());
                }
                if (parcel.readInt() != 0) {
                    second = Integer.valueOf(parcel.readInt());
                } else {
                    second = null;
                }
                return new FinancialConnectionsAccountList(accounts, hasMore, url, first, second);
            case 25:
                return new FinancialConnectionsPreCollectedConsent(parcel.readString(), parcel.readLong());
            case 26:
                return new FinancialConnectionsSession(parcel.readString(), parcel.readString());
            case 27:
                // The consent is optional, read by its own CREATOR only when its flag is nonzero.
                return new FinancialConnectionsSheetConfiguration(parcel.readString(), (PaymentConfiguration) parcel.readParcelable(FinancialConnectionsSheetConfiguration.class.getClassLoader()), (FinancialConnectionsPreCollectedConsent) (parcel.readInt() == 0 ? null : FinancialConnectionsPreCollectedConsent.CREATOR.createFromParcel(parcel)));
            case 28:
                // A string, a boolean int, then a parcelable destination.
                return new IdentifierSpec(parcel.readString(), parcel.readInt() != 0, (ParameterDestination) parcel.readParcelable(IdentifierSpec.class.getClassLoader()));
            default:
                // Reached for every unmatched code: three strings and a long.
                return new FraudDetectionData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong());
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new DateValidatorPointForward[i];
            case 1:
                return new DefaultCardBrandFilter[i];
            case 2:
                return new DefaultCardFundingFilter[i];
            case 3:
                return new DefaultConfirmationHandler.AwaitingConfirmationResultData[i];
            case 4:
                return new DefaultEmbeddedConfigurationHandler.Arguments[i];
            case 5:
                return new DefaultEmbeddedConfigurationHandler.ConfigurationCache[i];
            case 6:
                return new DefaultFlowController.Args[i];
            case 7:
                return new DeviceAuthMethodHandler[i];
            case 8:
                return new DisplayableCustomPaymentMethod[i];
            case 9:
                return new DisplayablePaymentDetails[i];
            case 10:
                return new EmbeddedConfirmationStateHolder.State[i];
            case 11:
                return new EmbeddedContentHelperStateHolder.State[i];
            case 12:
                return new EmbeddedPaymentElement.Configuration[i];
            case 13:
                return new EmbeddedPaymentElement.State[i];
            case 14:
                return new EmptyConfirmationLauncherArgs[i];
            case 15:
                return new EphemeralKey[i];
            case 16:
                return new ErrorData[i];
            case 17:
                return new ErrorMessage[i];
            case 18:
                return new ExpressCheckoutElement.Configuration.Appearance.ButtonLayout.State[i];
            case 19:
                return new ExpressCheckoutElement.Configuration.Appearance.State[i];
            case 20:
                return new ExpressCheckoutElement.Configuration.LinkConfiguration.State[i];
            case 21:
                return new ExpressCheckoutElement.Configuration.State[i];
            case 22:
                return new ExternalPaymentMethodSpec[i];
            case 23:
                return new FacebookRequestError[i];
            case 24:
                return new FinancialConnectionsAccountList[i];
            case 25:
                return new FinancialConnectionsPreCollectedConsent[i];
            case 26:
                return new FinancialConnectionsSession[i];
            case 27:
                return new FinancialConnectionsSheetConfiguration[i];
            case 28:
                return new IdentifierSpec[i];
            default:
                return new FraudDetectionData[i];
        }
    }
}
