/*
 * Rebuilds thirty kinds of payment, card, bank, 3DS challenge, checkout and camera-effect model
 * objects from an Android Parcel, all behind one Parcelable.Creator. Both creator methods switch
 * on the same kind value, so a single instance always yields one model type and arrays of that
 * same type. Each private reader pulls values in the exact order they were written, because a
 * Parcel is a sequential stream with no field names. Two encodings repeat throughout: a boolean is
 * an int where nonzero means true, and an optional value is preceded by an int marker where 0
 * means null and nothing more is read for that field.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.share.model.CameraEffectArguments;
import com.facebook.share.model.CameraEffectTextures;
import com.stripe.android.cards.Bin;
import com.stripe.android.challenge.confirmation.BridgeErrorParams;
import com.stripe.android.challenge.confirmation.BridgeSuccessParams;
import com.stripe.android.checkout.CheckoutCollectedDetails;
import com.stripe.android.checkout.CheckoutController;
import com.stripe.android.checkout.CheckoutControllerState;
import com.stripe.android.common.model.CommonConfiguration;
import com.stripe.android.core.ApiConfiguration;
import com.stripe.android.elements.CheckoutGooglePayConfiguration;
import com.stripe.android.elements.CurrencySelectorElement;
import com.stripe.android.elements.ExpressCheckoutElement;
import com.stripe.android.elements.PaymentElement;
import com.stripe.android.elements.ShippingAddressElement;
import com.stripe.android.financialconnections.model.BankAccount;
import com.stripe.android.financialconnections.model.CashBalance;
import com.stripe.android.financialconnections.model.FinancialConnectionsSession;
import com.stripe.android.link.LinkAppearance;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.AccountRange;
import com.stripe.android.model.Address;
import com.stripe.android.model.BankAccountTokenParams;
import com.stripe.android.model.BankStatuses;
import com.stripe.android.model.BinRange;
import com.stripe.android.model.CancelCaptchaChallengeParams;
import com.stripe.android.model.Card;
import com.stripe.android.model.CardMetadata;
import com.stripe.android.model.CardParams;
import com.stripe.android.model.ClientAttributionMetadata;
import com.stripe.android.model.Networks;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.paymentelement.EmbeddedPaymentElement;
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResponse;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.addresselement.AddressDetails;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.repositories.CheckoutSessionResponse;
import com.stripe.android.paymentsheet.state.SavedPaymentMethodSelectionState;
import com.stripe.android.stripe3ds2.init.ui.StripeUiCustomization;
import com.stripe.android.stripe3ds2.transaction.ChallengeParameters;
import com.stripe.android.stripe3ds2.transaction.ChallengeRequestExecutor;
import com.stripe.android.stripe3ds2.transaction.IntentData;
import com.stripe.android.stripe3ds2.transaction.SdkTransactionId;
import com.stripe.android.stripe3ds2.transactions.ChallengeRequestData;
import com.stripe.android.stripe3ds2.transactions.ChallengeResponseData;
import com.stripe.android.stripe3ds2.transactions.MessageExtension;
import com.stripe.android.stripe3ds2.views.ChallengeProgressArgs;
import com.stripe.android.stripe3ds2.views.ChallengeViewArgs;
import com.stripe.android.ui.core.BillingDetailsCollectionConfiguration;
import com.stripe.android.view.BecsDebitBanks;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import com.stripe.android.model.CardBrand;
import com.stripe.android.model.CardFunding;
import com.stripe.android.PaymentConfiguration;

// One creator shared by many parcelable models; kind selects which model is read.
public final class ModelCreator implements Parcelable.Creator {

   /**
    * Fixed at construction and read by both switches; 0 through 28 each pick one model, and every
    * other value, including negatives, picks CommonConfiguration.
    */
   public final int kind;

   /**
    * No range check is done here, so an unexpected kind does not fail; it silently becomes the
    * CommonConfiguration reader.
    */
   public ModelCreator(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Dispatches to the matching private reader, which consumes exactly that model's fields from
      // the current parcel position.
      switch (this.kind) {
         case 0:
            return ModelCreator.readBankAccount(parcel);
         case 1:
            return ModelCreator.readBankAccountTokenParams(parcel);
         case 2:
            return ModelCreator.readBankStatuses(parcel);
         case 3:
            return ModelCreator.readBecsBank(parcel);
         case 4:
            return ModelCreator.readBillingDetailsCollectionConfiguration(parcel);
         case 5:
            return ModelCreator.readBin(parcel);
         case 6:
            return ModelCreator.readBinRange(parcel);
         case 7:
            return ModelCreator.readBridgeErrorParams(parcel);
         case 8:
            return ModelCreator.readBridgeSuccessParams(parcel);
         case 9:
            return ModelCreator.readCameraEffectArguments(parcel);
         case 10:
            return ModelCreator.readCameraEffectTextures(parcel);
         case 11:
            return ModelCreator.readCancelCaptchaChallengeParams(parcel);
         case 12:
            return ModelCreator.readCard(parcel);
         case 13:
            return ModelCreator.readCardMetadata(parcel);
         case 14:
            return ModelCreator.readCardParams(parcel);
         case 15:
            return ModelCreator.readCashBalance(parcel);
         case 16:
            return ModelCreator.readChallengeParameters(parcel);
         case 17:
            return ModelCreator.readChallengeProgressArgs(parcel);
         case 18:
            return ModelCreator.readChallengeRequestData(parcel);
         case 19:
            return ModelCreator.readChallengeViewArgs(parcel);
         case 20:
            return ModelCreator.readCheckoutCollectedDetails(parcel);
         case 21:
            return ModelCreator.readAddressState(parcel);
         case 22:
            return ModelCreator.readContactDetailsState(parcel);
         case 23:
            return ModelCreator.readDefaultsState(parcel);
         case 24:
            return ModelCreator.readConfigurationState(parcel);
         case 25:
            return ModelCreator.readCheckoutControllerState(parcel);
         case 26:
            return ModelCreator.readCheckoutGooglePayConfiguration(parcel);
         case 27:
            return ModelCreator.readClientAttributionMetadata(parcel);
         case 28:
            return ModelCreator.readCollectBankAccountResponse(parcel);
         // Reached for kind 29 and for any value outside 0 through 28.
         default:
            return ModelCreator.readCommonConfiguration(parcel);
      }
   }

   /**
    * This mapping must stay in step with createFromParcel: if kind 0 produced BankAccount objects
    * but arrays of another type, storing them would throw ArrayStoreException.
    */
   @Override
   public final Object[] newArray(int size) {
      switch (this.kind) {
         case 0:
            return new BankAccount[size];
         case 1:
            return new BankAccountTokenParams[size];
         case 2:
            return new BankStatuses[size];
         case 3:
            return new BecsDebitBanks.Bank[size];
         case 4:
            return new BillingDetailsCollectionConfiguration[size];
         case 5:
            return new Bin[size];
         case 6:
            return new BinRange[size];
         case 7:
            return new BridgeErrorParams[size];
         case 8:
            return new BridgeSuccessParams[size];
         case 9:
            return new CameraEffectArguments[size];
         case 10:
            return new CameraEffectTextures[size];
         case 11:
            return new CancelCaptchaChallengeParams[size];
         case 12:
            return new Card[size];
         case 13:
            return new CardMetadata[size];
         case 14:
            return new CardParams[size];
         case 15:
            return new CashBalance[size];
         case 16:
            return new ChallengeParameters[size];
         case 17:
            return new ChallengeProgressArgs[size];
         case 18:
            return new ChallengeRequestData[size];
         case 19:
            return new ChallengeViewArgs[size];
         case 20:
            return new CheckoutCollectedDetails[size];
         case 21:
            return new CheckoutController.Address.State[size];
         case 22:
            return new CheckoutController.Configuration.Defaults.ContactDetails.State[size];
         case 23:
            return new CheckoutController.Configuration.Defaults.State[size];
         case 24:
            return new CheckoutController.Configuration.State[size];
         case 25:
            return new CheckoutControllerState[size];
         case 26:
            return new CheckoutGooglePayConfiguration[size];
         case 27:
            return new ClientAttributionMetadata[size];
         case 28:
            return new CollectBankAccountResponse[size];
         default:
            return new CommonConfiguration[size];
      }
   }

   /**
    * Four strings, then a boolean encoded as an int; for example a stored 2 becomes true and only
    * 0 becomes false.
    */
   private static BankAccount readBankAccount(Parcel parcel) {
      return new BankAccount(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
   }

   /**
    * Java evaluates constructor arguments left to right, so the read order in this argument list
    * is the wire order. The account holder type is optional: marker 0 gives null and consumes no
    * string, otherwise the name goes to valueOf, which throws IllegalArgumentException for an
    * unknown name.
    */
   private static BankAccountTokenParams readBankAccountTokenParams(Parcel parcel) {
      return new BankAccountTokenParams(
         parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : AccountHolderType.valueOf(parcel.readString()), parcel.readString(), parcel.readString()
      );
   }

   private static BankStatuses readBankStatuses(Parcel parcel) {
      // The entry count comes first; a negative count makes the LinkedHashMap constructor throw
      // IllegalArgumentException before any entry is read.
      int size = parcel.readInt();
      AbstractMap<String, Boolean> statuses = new LinkedHashMap<>(size);
      // Each entry is a string key followed by an int flag. A repeated key overwrites the earlier
      // value, so the map can end up smaller than the count. LinkedHashMap keeps the wire order.
      for (int index = 0; index != size; index++) {
         statuses.put(parcel.readString(), parcel.readInt() != 0);
      }

      return new BankStatuses(statuses);
   }

   private static BecsDebitBanks.Bank readBecsBank(Parcel parcel) {
      // Two strings in constructor argument order.
      return new BecsDebitBanks.Bank(parcel.readString(), parcel.readString());
   }

   private static BillingDetailsCollectionConfiguration readBillingDetailsCollectionConfiguration(Parcel parcel) {
      // The three flags come before the mode name and the set, and each is read as an int where
      // nonzero means true.
      boolean first = parcel.readInt() != 0;
      boolean second = parcel.readInt() != 0;
      boolean third = parcel.readInt() != 0;
      // No null marker precedes this name, so a null string makes valueOf throw
      // NullPointerException and an unknown name throws IllegalArgumentException.
      AddressCollectionMode mode = AddressCollectionMode.valueOf(parcel.readString());
      int size = parcel.readInt();
      // Duplicates collapse in the set: a count of 3 with "a", "b", "a" yields two entries in
      // first-seen order.
      LinkedHashSet<String> values = new LinkedHashSet<>(size);
      for (int index = 0; index != size; index++) {
         values.add(parcel.readString());
      }

      return new BillingDetailsCollectionConfiguration(first, second, third, mode, values);
   }

   private static Bin readBin(Parcel parcel) {
      // A single string and no other fields.
      return new Bin(parcel.readString());
   }

   private static BinRange readBinRange(Parcel parcel) {
      // Two strings, then a boolean int flag.
      return new BinRange(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
   }

   private static BridgeErrorParams readBridgeErrorParams(Parcel parcel) {
      // Three strings in constructor argument order.
      return new BridgeErrorParams(parcel.readString(), parcel.readString(), parcel.readString());
   }

   private static BridgeSuccessParams readBridgeSuccessParams(Parcel parcel) {
      return new BridgeSuccessParams(parcel.readString());
   }

   private static CameraEffectArguments readCameraEffectArguments(Parcel parcel) {
      // The parcel is handed to the model's own constructor, which decides how much of the stream
      // is consumed.
      return new CameraEffectArguments(parcel);
   }

   private static CameraEffectTextures readCameraEffectTextures(Parcel parcel) {
      // Same delegation as the camera effect arguments: the layout is defined by the model's
      // constructor, not here.
      return new CameraEffectTextures(parcel);
   }

   private static CancelCaptchaChallengeParams readCancelCaptchaChallengeParams(Parcel parcel) {
      // A single string.
      return new CancelCaptchaChallengeParams(parcel.readString());
   }

   private static Card readCard(Parcel parcel) {
      // Twenty-one arguments read strictly left to right. The first two are optional Integers:
      // marker 1 then 12 gives Integer 12, while marker 0 gives null and consumes only one int.
      // Twelve strings follow, then a required brand name, an optional funding name behind its
      // marker, six more strings, and a trailing optional check status.
      return new Card(
         parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
         parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
         parcel.readString(),
         parcel.readString(),
         parcel.readString(),
         parcel.readString(),
         parcel.readString(),
         parcel.readString(),
         parcel.readString(),
         parcel.readString(),
         parcel.readString(),
         parcel.readString(),
         CardBrand.valueOf(parcel.readString()),
         parcel.readInt() == 0 ? null : CardFunding.valueOf(parcel.readString()),
         parcel.readString(),
         parcel.readString(),
         parcel.readString(),
         parcel.readString(),
         parcel.readString(),
         parcel.readString(),
         parcel.readInt() != 0 ? CardCheckStatus.valueOf(parcel.readString()) : null
      );
   }

   private static CardMetadata readCardMetadata(Parcel parcel) {
      // readParcelable reads a class name and then the object, so the result may be null;
      // CardMetadata's class loader is used to resolve the Bin class.
      Bin bin = (Bin)parcel.readParcelable(CardMetadata.class.getClassLoader());
      int size = parcel.readInt();
      ArrayList<AccountRange> accountRanges = new ArrayList<>(size);
      // The range elements carry no null markers, so each is read straight through its creator;
      // the writer must supply a non-null element for every counted slot.
      for (int index = 0; index != size; index++) {
         accountRanges.add(AccountRange.CREATOR.createFromParcel(parcel));
      }

      return new CardMetadata(bin, accountRanges);
   }

   private static CardParams readCardParams(Parcel parcel) {
      // The brand name is first and required, so it is decoded before the logging token set is
      // read.
      CardBrand brand = CardBrand.valueOf(parcel.readString());
      int size = parcel.readInt();
      LinkedHashSet<String> loggingTokens = new LinkedHashSet<>(size);
      for (int index = 0; index != size; index++) {
         loggingTokens.add(parcel.readString());
      }

      String number = parcel.readString();
      // Expiry month and year are plain ints with no marker, so they can never come back as null.
      int expMonth = parcel.readInt();
      int expYear = parcel.readInt();
      String cvc = parcel.readString();
      String name = parcel.readString();
      Address address;
      // Marker 0 means no address; any other marker means an Address follows in the stream.
      if (parcel.readInt() == 0) {
         address = null;
      } else {
         address = Address.CREATOR.createFromParcel(parcel);
      }

      String currency = parcel.readString();
      Networks networks;
      if (parcel.readInt() == 0) {
         networks = null;
      } else {
         networks = Networks.CREATOR.createFromParcel(parcel);
      }

      LinkedHashMap<String, String> metadata = null;
      // The metadata map needs two ints when present: marker 1 and then count 2, followed by two
      // key/value string pairs. Marker 0 alone gives null, which is distinct from an empty map
      // (marker 1, count 0).
      if (parcel.readInt() != 0) {
         int metadataSize = parcel.readInt();
         metadata = new LinkedHashMap<>(metadataSize);
         for (int index = 0; index != metadataSize; index++) {
            metadata.put(parcel.readString(), parcel.readString());
         }
      }

      return new CardParams(brand, loggingTokens, number, expMonth, expYear, cvc, name, address, currency, networks, metadata);
   }

   private static CashBalance readCashBalance(Parcel parcel) {
      LinkedHashMap<String, Integer> available;
      // Absent and empty are kept apart: 0 gives null, while 1 then 0 gives an empty map. Each
      // entry is a string key and an int value.
      if (parcel.readInt() == 0) {
         available = null;
      } else {
         int size = parcel.readInt();
         available = new LinkedHashMap<>(size);
         for (int index = 0; index != size; index++) {
            available.put(parcel.readString(), parcel.readInt());
         }
      }

      return new CashBalance(available);
   }

   private static ChallengeParameters readChallengeParameters(Parcel parcel) {
      // Five strings in constructor argument order.
      return new ChallengeParameters(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
   }

   private static ChallengeProgressArgs readChallengeProgressArgs(Parcel parcel) {
      String text = parcel.readString();
      Integer number;
      // Marker 0 gives a null number; otherwise the following int is boxed.
      if (parcel.readInt() == 0) {
         number = null;
      } else {
         number = Integer.valueOf(parcel.readInt());
      }

      // The transaction id is last and has no marker, so it is always read and must have been
      // written non-null.
      return new ChallengeProgressArgs(text, number, SdkTransactionId.CREATOR.createFromParcel(parcel));
   }

   private static ChallengeRequestData readChallengeRequestData(Parcel parcel) {
      String first = parcel.readString();
      String second = parcel.readString();
      String third = parcel.readString();
      // The transaction id sits between the third and fourth strings with no null marker, so
      // moving either read shifts every later field.
      SdkTransactionId transactionId = SdkTransactionId.CREATOR.createFromParcel(parcel);
      String fourth = parcel.readString();
      String fifth = parcel.readString();
      ChallengeMessageType messageType;
      // Optional message type: marker 0 gives null and consumes no name, otherwise the name goes
      // to valueOf.
      if (parcel.readInt() == 0) {
         messageType = null;
      } else {
         messageType = ChallengeMessageType.valueOf(parcel.readString());
      }

      String sixth = parcel.readString();
      ArrayList<MessageExtension> extensions;
      // The extension list is optional and counted: marker, then count, then that many extensions
      // read through their creator without per-element markers.
      if (parcel.readInt() == 0) {
         extensions = null;
      } else {
         int size = parcel.readInt();
         extensions = new ArrayList<>(size);
         for (int index = 0; index != size; index++) {
            extensions.add(MessageExtension.CREATOR.createFromParcel(parcel));
         }
      }

      Boolean firstFlag;
      // Each optional Boolean takes two ints when present: 1 then 0 gives FALSE, 1 then 5 gives
      // TRUE, and 0 alone gives null. The same pattern repeats for the next two flags.
      if (parcel.readInt() == 0) {
         firstFlag = null;
      } else {
         firstFlag = Boolean.valueOf(parcel.readInt() != 0);
      }

      Boolean secondFlag;
      if (parcel.readInt() == 0) {
         secondFlag = null;
      } else {
         secondFlag = Boolean.valueOf(parcel.readInt() != 0);
      }

      Boolean thirdFlag;
      if (parcel.readInt() == 0) {
         thirdFlag = null;
      } else {
         thirdFlag = Boolean.valueOf(parcel.readInt() != 0);
      }

      return new ChallengeRequestData(first, second, third, transactionId, fourth, fifth, messageType, sixth, extensions, firstFlag, secondFlag, thirdFlag);
   }

   private static ChallengeViewArgs readChallengeViewArgs(Parcel parcel) {
      // The response data, request data, executor config and intent data are read through their
      // creators with no markers, so all four must be present. The UI customization goes through
      // readParcelable, so it may be null and its concrete class comes from the stream.
      ChallengeResponseData responseData = ChallengeResponseData.CREATOR.createFromParcel(parcel);
      ChallengeRequestData requestData = ChallengeRequestData.CREATOR.createFromParcel(parcel);
      StripeUiCustomization uiCustomization = (StripeUiCustomization)parcel.readParcelable(ChallengeViewArgs.class.getClassLoader());
      ChallengeRequestExecutor.Config config = ChallengeRequestExecutor.Config.CREATOR.createFromParcel(parcel);
      // The status is read with Java serialization and cast; a stored object of another class
      // throws ClassCastException here.
      ChallengeStatus status = (ChallengeStatus)parcel.readSerializable();
      int number = parcel.readInt();
      IntentData intentData = IntentData.CREATOR.createFromParcel(parcel);
      return new ChallengeViewArgs(responseData, requestData, uiCustomization, config, status, number, intentData);
   }

   private static CheckoutCollectedDetails readCheckoutCollectedDetails(Parcel parcel) {
      // Two strings, then an address that is optional behind its marker.
      String first = parcel.readString();
      String second = parcel.readString();
      CheckoutController.Address.State address;
      if (parcel.readInt() == 0) {
         address = null;
      } else {
         address = CheckoutController.Address.State.CREATOR.createFromParcel(parcel);
      }

      return new CheckoutCollectedDetails(first, second, address);
   }

   private static CheckoutController.Address.State readAddressState(Parcel parcel) {
      // Six strings in constructor argument order.
      return new CheckoutController.Address.State(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
   }

   private static CheckoutController.Configuration.Defaults.ContactDetails.State readContactDetailsState(Parcel parcel) {
      // One string, then an optional address behind its marker.
      String text = parcel.readString();
      CheckoutController.Address.State address;
      if (parcel.readInt() == 0) {
         address = null;
      } else {
         address = CheckoutController.Address.State.CREATOR.createFromParcel(parcel);
      }

      return new CheckoutController.Configuration.Defaults.ContactDetails.State(text, address);
   }

   private static CheckoutController.Configuration.Defaults.State readDefaultsState(Parcel parcel) {
      // Both contact detail states are optional and read before the two trailing strings. The
      // locals are filled first, so the inline string reads in the constructor call come after
      // both states.
      CheckoutController.Configuration.Defaults.ContactDetails.State firstDetails;
      if (parcel.readInt() == 0) {
         firstDetails = null;
      } else {
         firstDetails = CheckoutController.Configuration.Defaults.ContactDetails.State.CREATOR.createFromParcel(parcel);
      }

      CheckoutController.Configuration.Defaults.ContactDetails.State secondDetails;
      if (parcel.readInt() == 0) {
         secondDetails = null;
      } else {
         secondDetails = CheckoutController.Configuration.Defaults.ContactDetails.State.CREATOR.createFromParcel(parcel);
      }

      return new CheckoutController.Configuration.Defaults.State(firstDetails, secondDetails, parcel.readString(), parcel.readString());
   }

   private static CheckoutController.Configuration.State readConfigurationState(Parcel parcel) {
      // A string, then the defaults state and the payment element state read unconditionally, then
      // three optional states each behind its own marker. The last test reverses the ternary's
      // branches but keeps the same meaning: nonzero reads the state, zero gives null.
      return new CheckoutController.Configuration.State(
         parcel.readString(),
         CheckoutController.Configuration.Defaults.State.CREATOR.createFromParcel(parcel),
         PaymentElement.Configuration.State.CREATOR.createFromParcel(parcel),
         parcel.readInt() == 0 ? null : CurrencySelectorElement.Configuration.State.CREATOR.createFromParcel(parcel),
         parcel.readInt() == 0 ? null : ShippingAddressElement.Configuration.State.CREATOR.createFromParcel(parcel),
         parcel.readInt() != 0 ? ExpressCheckoutElement.Configuration.State.CREATOR.createFromParcel(parcel) : null
      );
   }

   private static CheckoutControllerState readCheckoutControllerState(Parcel parcel) {
      // The configuration and session response have no markers and must be present.
      CheckoutController.Configuration.State configuration = CheckoutController.Configuration.State.CREATOR.createFromParcel(parcel);
      CheckoutSessionResponse response = CheckoutSessionResponse.CREATOR.createFromParcel(parcel);
      AbstractMap parcelables;
      // The optional map is string keys to parcelables: marker, count, then pairs. Values come
      // from readParcelable, so individual values may be null even when the map exists.
      if (parcel.readInt() == 0) {
         parcelables = null;
      } else {
         int size = parcel.readInt();
         parcelables = new LinkedHashMap<>(size);
         for (int index = 0; index != size; index++) {
            parcelables.put(parcel.readString(), parcel.readParcelable(CheckoutControllerState.class.getClassLoader()));
         }
      }

      CheckoutCollectedDetails collectedDetails = CheckoutCollectedDetails.CREATOR.createFromParcel(parcel);
      // The same creator is used for the required metadata and for the optional metadata that
      // follows behind its marker.
      Parcelable.Creator metadataCreator = PaymentMethodMetadata.CREATOR;
      PaymentMethodMetadata metadata = (PaymentMethodMetadata)metadataCreator.createFromParcel(parcel);
      PaymentMethodMetadata optionalMetadata;
      if (parcel.readInt() != 0) {
         optionalMetadata = (PaymentMethodMetadata)metadataCreator.createFromParcel(parcel);
      } else {
         optionalMetadata = null;
      }

      EmbeddedPaymentElement.Configuration embeddedConfiguration = EmbeddedPaymentElement.Configuration.CREATOR.createFromParcel(parcel);
      // The selection and saved selection go through readParcelable, so either may be null and
      // their concrete classes come from the stream.
      PaymentSelection selection = (PaymentSelection)parcel.readParcelable(CheckoutControllerState.class.getClassLoader());
      SavedPaymentMethodSelectionState savedSelection = (SavedPaymentMethodSelectionState)parcel.readParcelable(CheckoutControllerState.class.getClassLoader());
      String text = parcel.readString();
      // The bundle gets this class's loader so the values inside it can resolve their classes when
      // they are later unparcelled.
      Bundle bundle = parcel.readBundle(CheckoutControllerState.class.getClassLoader());
      // The final boolean flag; it must be read last to match the write order.
      boolean flag = parcel.readInt() != 0;

      return new CheckoutControllerState(configuration, response, parcelables, collectedDetails, metadata, optionalMetadata, embeddedConfiguration, selection, savedSelection, text, bundle, flag);
   }

   private static CheckoutGooglePayConfiguration readCheckoutGooglePayConfiguration(Parcel parcel) {
      // The environment name, a string and the button type name come first; the string list is a
      // count followed by strings, and Android's createStringArrayList returns null when the
      // stored count is negative.
      return new CheckoutGooglePayConfiguration(
         GooglePayEnvironment.valueOf(parcel.readString()),
         parcel.readString(),
         CheckoutButtonType.valueOf(parcel.readString()),
         parcel.createStringArrayList()
      );
   }

   private static ClientAttributionMetadata readClientAttributionMetadata(Parcel parcel) {
      String text = parcel.readString();
      AttributionSource source;
      // Source and target are separate optional names, each behind its own marker; the two
      // trailing strings are read inline after both.
      if (parcel.readInt() == 0) {
         source = null;
      } else {
         source = AttributionSource.valueOf(parcel.readString());
      }

      AttributionTarget target;
      if (parcel.readInt() != 0) {
         target = AttributionTarget.valueOf(parcel.readString());
      } else {
         target = null;
      }

      return new ClientAttributionMetadata(text, source, target, parcel.readString(), parcel.readString());
   }

   private static CollectBankAccountResponse readCollectBankAccountResponse(Parcel parcel) {
      // Both values come from readParcelable, so either may be null, and the stored class decides
      // which StripeIntent subtype is built.
      return new CollectBankAccountResponse(
         (StripeIntent)parcel.readParcelable(CollectBankAccountResponse.class.getClassLoader()),
         (FinancialConnectionsSession)parcel.readParcelable(CollectBankAccountResponse.class.getClassLoader())
      );
   }

   private static CommonConfiguration readCommonConfiguration(Parcel parcel) {
      // The layout is long and strictly ordered: the name, optional customer, optional Google Pay,
      // required link config, optional billing details and optional shipping details, and then
      // flags, lists and appearance. Each optional value has its own marker.
      String merchantDisplayName = parcel.readString();
      PaymentSheet.CustomerConfiguration customer;
      if (parcel.readInt() == 0) {
         customer = null;
      } else {
         customer = PaymentSheet.CustomerConfiguration.CREATOR.createFromParcel(parcel);
      }

      PaymentSheet.GooglePayConfiguration googlePay;
      if (parcel.readInt() == 0) {
         googlePay = null;
      } else {
         googlePay = PaymentSheet.GooglePayConfiguration.CREATOR.createFromParcel(parcel);
      }

      PaymentSheet.LinkConfiguration link = PaymentSheet.LinkConfiguration.CREATOR.createFromParcel(parcel);
      PaymentSheet.BillingDetails billingDetails;
      if (parcel.readInt() == 0) {
         billingDetails = null;
      } else {
         billingDetails = PaymentSheet.BillingDetails.CREATOR.createFromParcel(parcel);
      }

      AddressDetails shippingDetails;
      if (parcel.readInt() == 0) {
         shippingDetails = null;
      } else {
         shippingDetails = AddressDetails.CREATOR.createFromParcel(parcel);
      }

      // Two boolean int flags come before the required billing collection configuration.
      boolean firstFlag = parcel.readInt() != 0;
      boolean secondFlag = parcel.readInt() != 0;
      PaymentSheet.BillingDetailsCollectionConfiguration billingConfiguration = PaymentSheet.BillingDetailsCollectionConfiguration.CREATOR.createFromParcel(parcel);
      // The count is followed by brand names; an unknown name throws IllegalArgumentException in
      // valueOf and stops the read.
      int brandCount = parcel.readInt();
      ArrayList<CardBrand> cardBrands = new ArrayList<>(brandCount);
      for (int index = 0; index != brandCount; index++) {
         cardBrands.add(CardBrand.valueOf(parcel.readString()));
      }

      boolean thirdFlag = parcel.readInt() != 0;
      // Each string list is read independently and may come back null if its stored count is
      // negative.
      ArrayList<String> firstStrings = parcel.createStringArrayList();
      ArrayList<String> secondStrings = parcel.createStringArrayList();
      PaymentSheet.CardBrandAcceptance cardBrandAcceptance = (PaymentSheet.CardBrandAcceptance)parcel.readParcelable(CommonConfiguration.class.getClassLoader());
      // Funding types and custom payment methods are counted lists read through their creators
      // with no per-element markers.
      int fundingCount = parcel.readInt();
      ArrayList<PaymentSheet.CardFundingType> fundingTypes = new ArrayList<>(fundingCount);
      for (int index = 0; index != fundingCount; index++) {
         fundingTypes.add(PaymentSheet.CardFundingType.CREATOR.createFromParcel(parcel));
      }

      int customCount = parcel.readInt();
      ArrayList<PaymentSheet.CustomPaymentMethod> customPaymentMethods = new ArrayList<>(customCount);
      for (int index = 0; index != customCount; index++) {
         customPaymentMethods.add(PaymentSheet.CustomPaymentMethod.CREATOR.createFromParcel(parcel));
      }

      String text = parcel.readString();
      // The Link appearance state is optional, so marker 0 gives null.
      LinkAppearance.State linkAppearance;
      if (parcel.readInt() == 0) {
         linkAppearance = null;
      } else {
         linkAppearance = LinkAppearance.State.CREATOR.createFromParcel(parcel);
      }

      int walletCount = parcel.readInt();
      AbstractMap walletTypes = new LinkedHashMap<>(walletCount);
      for (int index = 0; index != walletCount; index++) {
         // Keys come from readParcelable and values are wallet type names. A repeated key keeps
         // only the last value, so the map can hold fewer than walletCount entries.
         walletTypes.put(parcel.readParcelable(CommonConfiguration.class.getClassLoader()), WalletType.valueOf(parcel.readString()));
      }

      PaymentSheet.WalletButtonsConfiguration walletButtons;
      if (parcel.readInt() == 0) {
         walletButtons = null;
      } else {
         walletButtons = PaymentSheet.WalletButtonsConfiguration.CREATOR.createFromParcel(parcel);
      }

      // A flag and a string come before the required appearance; the API state is read last
      // through readParcelable and may be null.
      boolean fourthFlag = parcel.readInt() != 0;
      String otherText = parcel.readString();
      PaymentSheet.Appearance appearance = PaymentSheet.Appearance.CREATOR.createFromParcel(parcel);
      PaymentConfiguration apiState = (PaymentConfiguration)parcel.readParcelable(CommonConfiguration.class.getClassLoader());
      // The argument order matches the read order above, and any new field must be added at the
      // same spot in both the writer and this reader.
      return new CommonConfiguration(
         merchantDisplayName,
         customer,
         googlePay,
         link,
         billingDetails,
         shippingDetails,
         firstFlag,
         secondFlag,
         billingConfiguration,
         cardBrands,
         thirdFlag,
         firstStrings,
         secondStrings,
         cardBrandAcceptance,
         fundingTypes,
         customPaymentMethods,
         text,
         linkAppearance,
         walletTypes,
         walletButtons,
         fourthFlag,
         otherText,
         appearance,
         apiState
      );
   }
}
