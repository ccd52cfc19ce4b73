/*
 * Rebuilds payment-related Parcelable objects from a Parcel through one Creator class whose
 * creatorIndex, fixed at construction, chooses the target type. createFromParcel reads each type's
 * fields in a fixed order, and newArray allocates an array of the matching type for the same
 * index, so the two switches must stay in step. Nested values are rebuilt either inline through
 * the nested type's own CREATOR or polymorphically through readParcelable with a class loader. A
 * nullable field is preceded by an int flag where 0 means null. Any index outside 0 to 28 falls
 * through to PaymentIntentClientSecret.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.stripe.android.PaymentAuthConfig$Stripe3ds2Config;
import com.stripe.android.PaymentAuthConfig$Stripe3ds2UiCustomization;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.challenge.passive.PassiveChallengeArgs;
import com.stripe.android.challenge.passive.warmer.activity.PassiveChallengeWarmerArgs;
import com.stripe.android.challenge.passive.warmer.activity.PassiveChallengeWarmerCompleted;
import com.stripe.android.common.model.CommonConfiguration;
import com.stripe.android.core.ApiConfiguration$State;
import com.stripe.android.elements.CheckoutGooglePayConfiguration;
import com.stripe.android.elements.PaymentElement$Configuration$Appearance$Colors$State;
import com.stripe.android.elements.PaymentElement$Configuration$Appearance$Embedded$RowStyle$FlatWithCheckmark$Colors$State;
import com.stripe.android.elements.PaymentElement$Configuration$Appearance$Embedded$RowStyle$FlatWithCheckmark$State;
import com.stripe.android.elements.PaymentElement$Configuration$Appearance$Embedded$RowStyle$FlatWithDisclosure$Colors$State;
import com.stripe.android.elements.PaymentElement$Configuration$Appearance$Embedded$RowStyle$FlatWithDisclosure$State;
import com.stripe.android.elements.PaymentElement$Configuration$Appearance$Embedded$RowStyle$FlatWithRadio$Colors$State;
import com.stripe.android.elements.PaymentElement$Configuration$Appearance$Embedded$RowStyle$FlatWithRadio$State;
import com.stripe.android.elements.PaymentElement$Configuration$Appearance$Embedded$RowStyle$FloatingButton$State;
import com.stripe.android.elements.PaymentElement$Configuration$Appearance$Embedded$RowStyle$State;
import com.stripe.android.elements.PaymentElement$Configuration$Appearance$Embedded$State;
import com.stripe.android.elements.PaymentElement$Configuration$Appearance$Insets$State;
import com.stripe.android.elements.PaymentElement$Configuration$Appearance$PrimaryButton$Colors$State;
import com.stripe.android.elements.PaymentElement$Configuration$Appearance$PrimaryButton$Shape$State;
import com.stripe.android.elements.PaymentElement$Configuration$Appearance$PrimaryButton$State;
import com.stripe.android.elements.PaymentElement$Configuration$Appearance$PrimaryButton$Typography$State;
import com.stripe.android.elements.PaymentElement$Configuration$Appearance$Shapes$State;
import com.stripe.android.elements.PaymentElement$Configuration$Appearance$State;
import com.stripe.android.elements.PaymentElement$Configuration$Appearance$Typography$Custom$State;
import com.stripe.android.elements.PaymentElement$Configuration$Appearance$Typography$Font$State;
import com.stripe.android.elements.PaymentElement$Configuration$Appearance$Typography$State;
import com.stripe.android.elements.PaymentElement$Configuration$CardBrandAcceptance;
import com.stripe.android.elements.PaymentElement$Configuration$LinkConfiguration$State;
import com.stripe.android.elements.PaymentElement$Configuration$State;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PassiveCaptchaParams;
import com.stripe.android.model.Source;
import com.stripe.android.payments.PaymentFlowResult$Unvalidated;
import com.stripe.android.paymentsheet.model.PaymentIntentClientSecret;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.state.CustomerState;
import com.stripe.android.paymentsheet.state.PaymentElementLoader$State;
import com.stripe.android.stripe3ds2.init.ui.StripeUiCustomization;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import com.stripe.android.model.CardBrand;
import com.stripe.android.link.ui.inline.LinkSignupMode;

public final class ParcelableCreatorByIndex implements Parcelable.Creator {
   /**
    * Drives both createFromParcel and newArray: each value from 0 to 28 maps to one type, and
    * every other value maps to PaymentIntentClientSecret.
    */
   public final int creatorIndex;

   public ParcelableCreatorByIndex(int creatorIndex) {
      this.creatorIndex = creatorIndex;
   }

   /**
    * A Parcel carries no field names, so every read must match the writer's order exactly;
    * reordering, adding or skipping one read shifts every later read onto the wrong bytes.
    */
   @Override
   public final Object createFromParcel(Parcel parcel) {
      Object result;
      switch(this.creatorIndex) {
      // Reads the captcha params inline through their CREATOR, then the API state polymorphically,
      // then a string list; case 1 uses the same layout but builds a different result type.
      case 0: {
         PassiveCaptchaParams captchaParams = PassiveCaptchaParams.CREATOR.createFromParcel(parcel);
         ApiConfiguration$State apiState = (ApiConfiguration$State)parcel.readParcelable(PassiveChallengeArgs.class.getClassLoader());
         result = new PassiveChallengeArgs(captchaParams, apiState, parcel.createStringArrayList());
         break;
      }
      case 1: {
         PassiveCaptchaParams captchaParams = PassiveCaptchaParams.CREATOR.createFromParcel(parcel);
         // readParcelable uses this loader to resolve the class named in the parcel, so the
         // concrete ApiConfiguration$State subclass comes back.
         ClassLoader loader = PassiveChallengeWarmerArgs.class.getClassLoader();
         ApiConfiguration$State apiState = (ApiConfiguration$State)parcel.readParcelable(loader);
         result = new PassiveChallengeWarmerArgs(captchaParams, apiState, parcel.createStringArrayList());
         break;
      }
      // Reads one int and discards it, which advances the parcel past it; the result is always the
      // shared INSTANCE, and no new object is created.
      case 2:
         parcel.readInt();
         result = PassiveChallengeWarmerCompleted.INSTANCE;
         break;
      case 3:
         // Java evaluates arguments left to right, so the int is read before the nested UI
         // customization object.
         result = new PaymentAuthConfig$Stripe3ds2Config(parcel.readInt(),
               PaymentAuthConfig$Stripe3ds2UiCustomization.CREATOR.createFromParcel(parcel));
         break;
      case 4: {
         ClassLoader loader = PaymentAuthConfig$Stripe3ds2UiCustomization.class.getClassLoader();
         // readParcelable returns null where null was written, and the cast passes null through
         // unchanged.
         StripeUiCustomization uiCustomization = (StripeUiCustomization)parcel.readParcelable(loader);
         result = new PaymentAuthConfig$Stripe3ds2UiCustomization(uiCustomization);
         break;
      }
      case 5:
         // Reads two strings in order; readString returns null where null was written.
         result = new PaymentConfiguration(parcel.readString(), parcel.readString());
         break;
      case 6:
         // Reads eleven ints in argument order; left-to-right evaluation makes the constructor's
         // parameter order the wire order.
         result = new PaymentElement$Configuration$Appearance$Colors$State(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
         break;
      case 7:
         result = new PaymentElement$Configuration$Appearance$Embedded$RowStyle$FlatWithCheckmark$Colors$State(parcel.readInt(), parcel.readInt());
         break;
      case 8: {
         Parcelable.Creator<PaymentElement$Configuration$Appearance$Embedded$RowStyle$FlatWithCheckmark$Colors$State> creator;
         // Wire order is three floats, two booleans stored as ints where any nonzero value means
         // true, three more floats, then two colors objects. The assignment to creator happens
         // inside the argument list and runs before its second use, because arguments are
         // evaluated left to right.
         result = new PaymentElement$Configuration$Appearance$Embedded$RowStyle$FlatWithCheckmark$State(parcel.readFloat(),
               parcel.readFloat(), parcel.readFloat(), parcel.readInt() != 0, parcel.readInt() != 0,
               parcel.readFloat(), parcel.readFloat(), parcel.readFloat(),
               (creator = PaymentElement$Configuration$Appearance$Embedded$RowStyle$FlatWithCheckmark$Colors$State.CREATOR)
               .createFromParcel(parcel), creator.createFromParcel(parcel));
         break;
      }
      case 9:
         result = new PaymentElement$Configuration$Appearance$Embedded$RowStyle$FlatWithDisclosure$Colors$State(parcel.readInt(), parcel.readInt());
         break;
      case 10: {
         Parcelable.Creator<PaymentElement$Configuration$Appearance$Embedded$RowStyle$FlatWithDisclosure$Colors$State> creator;
         // Has the same shape as case 8, but with two floats after the booleans and one trailing
         // int read after both colors objects.
         result = new PaymentElement$Configuration$Appearance$Embedded$RowStyle$FlatWithDisclosure$State(parcel.readFloat(),
               parcel.readFloat(), parcel.readFloat(), parcel.readInt() != 0, parcel.readInt() != 0,
               parcel.readFloat(), parcel.readFloat(),
               (creator = PaymentElement$Configuration$Appearance$Embedded$RowStyle$FlatWithDisclosure$Colors$State.CREATOR)
               .createFromParcel(parcel), creator.createFromParcel(parcel), parcel.readInt());
         break;
      }
      case 11:
         result = new PaymentElement$Configuration$Appearance$Embedded$RowStyle$FlatWithRadio$Colors$State(parcel.readInt(), parcel.readInt(), parcel.readInt());
         break;
      case 12: {
         Parcelable.Creator<PaymentElement$Configuration$Appearance$Embedded$RowStyle$FlatWithRadio$Colors$State> creator;
         // Same as case 10 without the trailing int.
         result = new PaymentElement$Configuration$Appearance$Embedded$RowStyle$FlatWithRadio$State(parcel.readFloat(),
               parcel.readFloat(), parcel.readFloat(), parcel.readInt() != 0, parcel.readInt() != 0,
               parcel.readFloat(), parcel.readFloat(),
               (creator = PaymentElement$Configuration$Appearance$Embedded$RowStyle$FlatWithRadio$Colors$State.CREATOR)
               .createFromParcel(parcel), creator.createFromParcel(parcel));
         break;
      }
      case 13:
         result = new PaymentElement$Configuration$Appearance$Embedded$RowStyle$FloatingButton$State(parcel.readFloat(), parcel.readFloat());
         break;
      case 14: {
         // The row style is read polymorphically, so the parcel names its concrete class; the
         // result can be null.
         PaymentElement$Configuration$Appearance$Embedded$RowStyle$State rowStyle = (PaymentElement$Configuration$Appearance$Embedded$RowStyle$State)parcel.readParcelable(PaymentElement$Configuration$Appearance$Embedded$State.class.getClassLoader());
         PaymentElement$Configuration$Appearance$Insets$State insets;
         // Each optional field is an int flag, followed by the value only when the flag is
         // nonzero. For example, ints 0, then 1 plus font fields, then 0 give null insets, a first
         // font and a null second font.
         if(parcel.readInt() == 0) {
            insets = null;
         } else {
            insets = PaymentElement$Configuration$Appearance$Insets$State.CREATOR.createFromParcel(parcel);
         }

         PaymentElement$Configuration$Appearance$Typography$Font$State firstFont;
         if(parcel.readInt() == 0) {
            firstFont = null;
         } else {
            firstFont = PaymentElement$Configuration$Appearance$Typography$Font$State.CREATOR.createFromParcel(parcel);
         }

         PaymentElement$Configuration$Appearance$Typography$Font$State secondFont;
         if(parcel.readInt() != 0) {
            secondFont = PaymentElement$Configuration$Appearance$Typography$Font$State.CREATOR.createFromParcel(parcel);
         } else {
            secondFont = null;
         }

         result = new PaymentElement$Configuration$Appearance$Embedded$State(rowStyle, insets, firstFont, secondFont);
         break;
      }
      case 15:
         // Reads four floats in argument order.
         result = new PaymentElement$Configuration$Appearance$Insets$State(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
         break;
      case 16: {
         Integer optionalColor;
         // Example: ints 1, 7, a, b, c, d give a color of 7 followed by a, b, c, d, while ints 0,
         // a, b, c, d give null followed by the same four; the flag decides how many ints are
         // consumed.
         if(parcel.readInt() == 0) {
            optionalColor = null;
         } else {
            optionalColor = Integer.valueOf(parcel.readInt());
         }

         result = new PaymentElement$Configuration$Appearance$PrimaryButton$Colors$State(optionalColor, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
         break;
      }
      case 17: {
         Float firstValue;
         // Holds three independent nullable floats, each with its own flag; a flag of 0 consumes
         // no float for that slot.
         if(parcel.readInt() == 0) {
            firstValue = null;
         } else {
            firstValue = Float.valueOf(parcel.readFloat());
         }

         Float secondValue;
         if(parcel.readInt() == 0) {
            secondValue = null;
         } else {
            secondValue = Float.valueOf(parcel.readFloat());
         }

         Float thirdValue;
         if(parcel.readInt() != 0) {
            thirdValue = Float.valueOf(parcel.readFloat());
         } else {
            thirdValue = null;
         }

         result = new PaymentElement$Configuration$Appearance$PrimaryButton$Shape$State(firstValue, secondValue, thirdValue);
         break;
      }
      case 18: {
         Parcelable.Creator<PaymentElement$Configuration$Appearance$PrimaryButton$Colors$State> creator;
         // Reads two colors objects from one CREATOR, then the shape and the typography, all
         // inline with no null flag, so each must be present in the parcel.
         result = new PaymentElement$Configuration$Appearance$PrimaryButton$State((creator = PaymentElement$Configuration$Appearance$PrimaryButton$Colors$State.CREATOR)
               .createFromParcel(parcel), creator.createFromParcel(parcel),
               PaymentElement$Configuration$Appearance$PrimaryButton$Shape$State.CREATOR.createFromParcel(parcel),
               PaymentElement$Configuration$Appearance$PrimaryButton$Typography$State.CREATOR.createFromParcel(parcel));
         break;
      }
      case 19: {
         Integer optionalInt;
         // Reads a nullable int, then a nullable float, each guarded by its own flag.
         if(parcel.readInt() == 0) {
            optionalInt = null;
         } else {
            optionalInt = Integer.valueOf(parcel.readInt());
         }

         Float optionalFloat;
         if(parcel.readInt() != 0) {
            optionalFloat = Float.valueOf(parcel.readFloat());
         } else {
            optionalFloat = null;
         }

         result = new PaymentElement$Configuration$Appearance$PrimaryButton$Typography$State(optionalInt, optionalFloat);
         break;
      }
      case 20:
         result = new PaymentElement$Configuration$Appearance$Shapes$State(parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
         break;
      case 21: {
         // The same Colors creator is used twice, for the first and then the second colors object.
         Parcelable.Creator<PaymentElement$Configuration$Appearance$Colors$State> creator = PaymentElement$Configuration$Appearance$Colors$State.CREATOR;
         PaymentElement$Configuration$Appearance$Colors$State firstColors = creator.createFromParcel(parcel);
         PaymentElement$Configuration$Appearance$Colors$State secondColors = creator.createFromParcel(parcel);
         // The style is stored as its enum name; Enum.valueOf throws IllegalArgumentException for
         // an unknown name and NullPointerException for a null string.
         UserInterfaceStyle style = UserInterfaceStyle.valueOf(parcel.readString());
         PaymentElement$Configuration$Appearance$PrimaryButton$State primaryButton = PaymentElement$Configuration$Appearance$PrimaryButton$State.CREATOR.createFromParcel(parcel);
         PaymentElement$Configuration$Appearance$Shapes$State shapes = PaymentElement$Configuration$Appearance$Shapes$State.CREATOR.createFromParcel(parcel);
         PaymentElement$Configuration$Appearance$Typography$State typography = PaymentElement$Configuration$Appearance$Typography$State.CREATOR.createFromParcel(parcel);
         // Here the embedded and insets objects are read inline without a null flag, unlike the
         // flagged insets in case 14.
         PaymentElement$Configuration$Appearance$Embedded$State embedded = PaymentElement$Configuration$Appearance$Embedded$State.CREATOR.createFromParcel(parcel);
         PaymentElement$Configuration$Appearance$Insets$State insets = PaymentElement$Configuration$Appearance$Insets$State.CREATOR.createFromParcel(parcel);
         result = new PaymentElement$Configuration$Appearance$State(firstColors, secondColors, style, primaryButton, shapes, typography, embedded, insets);
         break;
      }
      case 22: {
         // The font starts as null and is set only when the flag int is nonzero.
         PaymentElement$Configuration$Appearance$Typography$Font$State font = null;
         if(parcel.readInt() != 0) {
            font = PaymentElement$Configuration$Appearance$Typography$Font$State.CREATOR.createFromParcel(parcel);
         }

         result = new PaymentElement$Configuration$Appearance$Typography$Custom$State(font);
         break;
      }
      case 23: {
         Integer firstInt;
         // Reads four flag-guarded fields in the order int, float, int, float; a flag of 0 leaves
         // its slot null and reads nothing more for it.
         if(parcel.readInt() == 0) {
            firstInt = null;
         } else {
            firstInt = Integer.valueOf(parcel.readInt());
         }

         Float firstFloat;
         if(parcel.readInt() == 0) {
            firstFloat = null;
         } else {
            firstFloat = Float.valueOf(parcel.readFloat());
         }

         Integer secondInt;
         if(parcel.readInt() == 0) {
            secondInt = null;
         } else {
            secondInt = Integer.valueOf(parcel.readInt());
         }

         Float secondFloat;
         if(parcel.readInt() != 0) {
            secondFloat = Float.valueOf(parcel.readFloat());
         } else {
            secondFloat = null;
         }

         result = new PaymentElement$Configuration$Appearance$Typography$Font$State(firstInt, firstFloat, secondInt, secondFloat);
         break;
      }
      case 24: {
         // The scale float has no flag and is always read; a flagged int and an inline custom
         // typography object follow.
         float scale = parcel.readFloat();
         Integer optionalInt;
         if(parcel.readInt() == 0) {
            optionalInt = null;
         } else {
            optionalInt = Integer.valueOf(parcel.readInt());
         }

         result = new PaymentElement$Configuration$Appearance$Typography$State(scale, optionalInt, PaymentElement$Configuration$Appearance$Typography$Custom$State.CREATOR.createFromParcel(parcel));
         break;
      }
      case 25:
         // Restores the enum by name, as in case 21, with the same exceptions for a bad or null
         // name.
         result = new PaymentElement$Configuration$LinkConfiguration$State(LinkSignupMode.valueOf(parcel.readString()));
         break;
      case 26: {
         // The two booleans and the collection mode come first, followed by a counted list of
         // brand names.
         boolean leadingFlag = parcel.readInt() != 0;
         AddressCollectionMode collectionMode = AddressCollectionMode.valueOf(parcel.readString());
         boolean trailingFlag = parcel.readInt() != 0;
         // The count comes before the entries: 0 yields an empty list with no further reads, and a
         // negative count makes the ArrayList constructor throw.
         int brandCount = parcel.readInt();
         ArrayList brands = new ArrayList<>(brandCount);

         for(int index = 0; index != brandCount; ++index) {
            brands.add(CardBrand.valueOf(parcel.readString()));
         }

         ArrayList<String> stringList = parcel.createStringArrayList();
         // The acceptance value is read polymorphically, so its concrete subclass comes from the
         // parcel.
         PaymentElement$Configuration$CardBrandAcceptance acceptance = (PaymentElement$Configuration$CardBrandAcceptance)parcel.readParcelable(PaymentElement$Configuration$State.class.getClassLoader());
         // Map entries alternate a parcelable key and a WalletButtonType name. LinkedHashMap keeps
         // the parcel order, and a repeated key keeps its first position but takes the later
         // value.
         int entryCount = parcel.readInt();
         AbstractMap walletButtons = new LinkedHashMap<>(entryCount);

         for(int index = 0; index != entryCount; ++index) {
            walletButtons.put(parcel.readParcelable(PaymentElement$Configuration$State.class.getClassLoader()),
                  WalletButtonType.valueOf(parcel.readString()));
         }

         // The appearance, Google Pay and link settings close the layout, each read inline with no
         // flag.
         PaymentElement$Configuration$Appearance$State appearance = PaymentElement$Configuration$Appearance$State.CREATOR.createFromParcel(parcel);
         CheckoutGooglePayConfiguration googlePay = CheckoutGooglePayConfiguration.CREATOR.createFromParcel(parcel);
         PaymentElement$Configuration$LinkConfiguration$State link = PaymentElement$Configuration$LinkConfiguration$State.CREATOR.createFromParcel(parcel);
         result = new PaymentElement$Configuration$State(leadingFlag, collectionMode, trailingFlag, brands, stringList, acceptance, walletButtons, appearance, googlePay, link);
         break;
      }
      case 27: {
         // The customer state is flag-guarded; the selection, the error and the metadata follow.
         CommonConfiguration configuration = CommonConfiguration.CREATOR.createFromParcel(parcel);
         CustomerState customerState;
         if(parcel.readInt() == 0) {
            customerState = null;
         } else {
            customerState = CustomerState.CREATOR.createFromParcel(parcel);
         }

         ClassLoader loader = PaymentElementLoader$State.class.getClassLoader();
         PaymentSelection selection = (PaymentSelection)parcel.readParcelable(loader);
         // The error comes from Java serialization: a null written value yields null, and an
         // object of another type fails the cast with ClassCastException.
         DescribedException error = (DescribedException)parcel.readSerializable();
         PaymentMethodMetadata metadata = PaymentMethodMetadata.CREATOR.createFromParcel(parcel);
         result = new PaymentElementLoader$State(configuration, customerState, selection, error, metadata);
         break;
      }
      case 28: {
         Serializable serializable;
         // Layout is string, int, serializable, int flag, string, Source, string. The serializable
         // is kept only when it is a FailureCause and otherwise becomes null instead of throwing.
         // The flag counts as true only when it equals 1, unlike the nonzero tests used elsewhere.
         result = new PaymentFlowResult$Unvalidated(parcel.readString(), parcel.readInt(),
               (serializable = parcel.readSerializable()) instanceof FailureCause ? (FailureCause)serializable : null,
               parcel.readInt() == 1, parcel.readString(),
               (Source)parcel.readParcelable(Source.class.getClassLoader()), parcel.readString());
         break;
      }
      default:
         // Every index not matched above lands here and reads a single string.
         result = new PaymentIntentClientSecret(parcel.readString());
      }

      return result;
   }

   /**
    * Uses the same index-to-type mapping as createFromParcel; a negative size throws
    * NegativeArraySizeException.
    */
   @Override
   public final Object[] newArray(int size) {
      Object[] array;
      switch(this.creatorIndex) {
      case 0:
         array = new PassiveChallengeArgs[size];
         break;
      case 1:
         array = new PassiveChallengeWarmerArgs[size];
         break;
      case 2:
         array = new PassiveChallengeWarmerCompleted[size];
         break;
      case 3:
         array = new PaymentAuthConfig$Stripe3ds2Config[size];
         break;
      case 4:
         array = new PaymentAuthConfig$Stripe3ds2UiCustomization[size];
         break;
      case 5:
         array = new PaymentConfiguration[size];
         break;
      case 6:
         array = new PaymentElement$Configuration$Appearance$Colors$State[size];
         break;
      case 7:
         array = new PaymentElement$Configuration$Appearance$Embedded$RowStyle$FlatWithCheckmark$Colors$State[size];
         break;
      case 8:
         array = new PaymentElement$Configuration$Appearance$Embedded$RowStyle$FlatWithCheckmark$State[size];
         break;
      case 9:
         array = new PaymentElement$Configuration$Appearance$Embedded$RowStyle$FlatWithDisclosure$Colors$State[size];
         break;
      case 10:
         array = new PaymentElement$Configuration$Appearance$Embedded$RowStyle$FlatWithDisclosure$State[size];
         break;
      case 11:
         array = new PaymentElement$Configuration$Appearance$Embedded$RowStyle$FlatWithRadio$Colors$State[size];
         break;
      case 12:
         array = new PaymentElement$Configuration$Appearance$Embedded$RowStyle$FlatWithRadio$State[size];
         break;
      case 13:
         array = new PaymentElement$Configuration$Appearance$Embedded$RowStyle$FloatingButton$State[size];
         break;
      case 14:
         array = new PaymentElement$Configuration$Appearance$Embedded$State[size];
         break;
      case 15:
         array = new PaymentElement$Configuration$Appearance$Insets$State[size];
         break;
      case 16:
         array = new PaymentElement$Configuration$Appearance$PrimaryButton$Colors$State[size];
         break;
      case 17:
         array = new PaymentElement$Configuration$Appearance$PrimaryButton$Shape$State[size];
         break;
      case 18:
         array = new PaymentElement$Configuration$Appearance$PrimaryButton$State[size];
         break;
      case 19:
         array = new PaymentElement$Configuration$Appearance$PrimaryButton$Typography$State[size];
         break;
      case 20:
         array = new PaymentElement$Configuration$Appearance$Shapes$State[size];
         break;
      case 21:
         array = new PaymentElement$Configuration$Appearance$State[size];
         break;
      case 22:
         array = new PaymentElement$Configuration$Appearance$Typography$Custom$State[size];
         break;
      case 23:
         array = new PaymentElement$Configuration$Appearance$Typography$Font$State[size];
         break;
      case 24:
         array = new PaymentElement$Configuration$Appearance$Typography$State[size];
         break;
      case 25:
         array = new PaymentElement$Configuration$LinkConfiguration$State[size];
         break;
      case 26:
         array = new PaymentElement$Configuration$State[size];
         break;
      case 27:
         array = new PaymentElementLoader$State[size];
         break;
      case 28:
         array = new PaymentFlowResult$Unvalidated[size];
         break;
      default:
         // Unmatched indices allocate PaymentIntentClientSecret arrays, mirroring the default
         // branch of createFromParcel.
         array = new PaymentIntentClientSecret[size];
      }

      return array;
   }
}
