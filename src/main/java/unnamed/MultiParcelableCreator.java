/*
 * One Parcelable.Creator serves thirty parcelable types, chosen by typeId: each of 0 through 28
 * names a class, and any other value falls to LinkAppearance$PrimaryButton$State. createFromParcel
 * reads fields in a fixed order that must match how each type writes itself. newArray uses the
 * same mapping to build a typed array of the requested length. Optional values sit behind a
 * leading int flag where 0 means null, and collections begin with an int count.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.IntentSenderRequest;

import com.facebook.GraphRequest$ParcelableResourceWithMimeType;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.InstagramAppLoginMethodHandler;
import com.facebook.login.KatanaProxyLoginMethodHandler;
import com.facebook.share.model.GameRequestContent;
import com.stripe.android.GooglePayJsonFactory$BillingAddressParameters;
import com.stripe.android.GooglePayJsonFactory$DisplayItem;
import com.stripe.android.GooglePayJsonFactory$MerchantInfo;
import com.stripe.android.GooglePayJsonFactory$ShippingAddressParameters;
import com.stripe.android.GooglePayJsonFactory$SoftwareInfo;
import com.stripe.android.GooglePayJsonFactory$TransactionInfo;
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeArgs;
import com.stripe.android.core.ApiConfiguration$State;
import com.stripe.android.core.strings.IdentifierResolvableString;
import com.stripe.android.financialconnections.launcher.InstantDebitsResult;
import com.stripe.android.googlepaylauncher.GooglePayConfig;
import com.stripe.android.googlepaylauncher.GooglePayLauncher$BillingAddressConfig;
import com.stripe.android.googlepaylauncher.GooglePayLauncher$Config;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher$BillingAddressConfig;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher$Config;
import com.stripe.android.link.LinkAppearance$Colors$State;
import com.stripe.android.link.LinkAppearance$PrimaryButton$State;
import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.link.model.LinkAuthIntentInfo;
import com.stripe.android.model.Address;
import com.stripe.android.model.ConsumerSession;
import com.stripe.android.model.DisplayablePaymentDetails;
import com.stripe.android.model.GooglePayResult;
import com.stripe.android.model.IssuingCardPin;
import com.stripe.android.model.LinkAccountSession;
import com.stripe.android.model.ShippingInformation;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.model.Token;
import com.stripe.android.stripe3ds2.init.HardwareId;
import com.stripe.android.stripe3ds2.transaction.ChallengeParameters;
import com.stripe.android.stripe3ds2.transaction.InitChallengeArgs;
import com.stripe.android.stripe3ds2.transaction.IntentData;
import com.stripe.hcaptcha.HCaptchaStateListener;

import java.security.KeyPair;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.ColorKt;

public final class MultiParcelableCreator implements Parcelable.Creator {
    /**
     * Set once at construction, so createFromParcel and newArray on one instance always resolve to
     * the same type.
     */
    public final int typeId;

    public MultiParcelableCreator(int i) {
        this.typeId = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.typeId) {
            case 0:
                // getClass() throws NullPointerException for a null parcel before any read; every
                // branch repeats this check.
                parcel.getClass();
                // Types 0, 1, 14, 19 and 25 read their fields through their own Parcel
                // constructors, so their layout is defined by those classes.
                return new GameRequestContent(parcel);
            case 1:
                parcel.getClass();
                return new GetTokenLoginMethodHandler(parcel);
            case 2:
                parcel.getClass();
                // The read order is a RunMode name, an optional Integer behind a flag, two
                // strings, an int used as a boolean, then two more strings. With flag 1 followed
                // by 42 the value is 42; with flag 0 it is null and no second int is consumed.
                // valueOf throws for an unknown or null name.
                return new GooglePayConfig(RunMode.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString());
            case 3:
                parcel.getClass();
                // Each boolean is an int compared with 0, so any nonzero value reads as true, not
                // just 1.
                return new GooglePayJsonFactory$BillingAddressParameters(parcel.readInt() != 0, BillingAddressFormat.valueOf(parcel.readString()), parcel.readInt() != 0);
            case 4:
                parcel.getClass();
                return new GooglePayJsonFactory$DisplayItem(parcel.readString(), ItemRole.valueOf(parcel.readString()), parcel.readLong());
            case 5:
                parcel.getClass();
                // The nested SoftwareInfo is read inline through its own CREATOR right after the
                // string, with no presence flag before it.
                return new GooglePayJsonFactory$MerchantInfo(parcel.readString(), GooglePayJsonFactory$SoftwareInfo.CREATOR.createFromParcel(parcel));
            case 6: {
                parcel.getClass();
                boolean z = parcel.readInt() != 0;
                int readInt = parcel.readInt();
                // The count comes first. A count of 0 skips the loop, a negative count makes the
                // LinkedHashSet constructor throw IllegalArgumentException, and repeated strings
                // collapse while first-seen order is kept.
                LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>(readInt);
                // The loop body is empty because ParcelSetHelper.readIntoSet gets the parcel, set
                // and index, and its return value becomes the next index; the loop ends when that
                // equals the count.
                for (int i = 0; i != readInt; i = ParcelSetHelper.readIntoSet(parcel, linkedHashSet, i, 1)) {
                }
                return new GooglePayJsonFactory$ShippingAddressParameters(z, linkedHashSet, parcel.readInt() != 0);
            }
            case 7:
                parcel.getClass();
                return new GooglePayJsonFactory$SoftwareInfo(SoftwareType.valueOf(parcel.readString()));
            case 8: {
                parcel.getClass();
                String firstString = parcel.readString();
                TotalPriceStatus totalPriceStatus = TotalPriceStatus.valueOf(parcel.readString());
                String secondString = parcel.readString();
                String thirdString = parcel.readString();
                // This optional Long reads no long when the flag is 0, which keeps the following
                // reads aligned.
                Long longValue = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String fourthString = parcel.readString();
                // CheckoutOption uses the same presence flag, placed before its enum name.
                CheckoutOption checkoutOption = parcel.readInt() == 0 ? null : CheckoutOption.valueOf(parcel.readString());
                int readInt = parcel.readInt();
                ArrayList<GooglePayJsonFactory$DisplayItem> arrayList = new ArrayList<>(readInt);
                // The DisplayItem entries are preceded by their count and are read with
                // DisplayItem.CREATOR through ParcelListHelper, which returns the next index the
                // same way as the set helper above.
                for (int i = 0; i != readInt; i = ParcelListHelper.readIntoList(GooglePayJsonFactory$DisplayItem.CREATOR, parcel, arrayList, i, 1)) {
                }
                return new GooglePayJsonFactory$TransactionInfo(firstString, totalPriceStatus, secondString, thirdString, longValue, fourthString, checkoutOption, arrayList);
            }
            case 9:
                parcel.getClass();
                return new GooglePayLauncher$BillingAddressConfig(parcel.readInt() != 0, LauncherBillingFormat.valueOf(parcel.readString()), parcel.readInt() != 0);
            case 10:
                parcel.getClass();
                // The billing config is read inline with its own CREATOR, followed by two int
                // booleans and a string list. Case 12 uses the same layout with the payment-method
                // launcher types.
                return new GooglePayLauncher$Config(RunMode.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readInt() != 0, GooglePayLauncher$BillingAddressConfig.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() != 0, parcel.createStringArrayList());
            case 11:
                parcel.getClass();
                return new GooglePayPaymentMethodLauncher$BillingAddressConfig(parcel.readInt() != 0, PaymentMethodBillingFormat.valueOf(parcel.readString()), parcel.readInt() != 0);
            case 12:
                parcel.getClass();
                return new GooglePayPaymentMethodLauncher$Config(RunMode.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readInt() != 0, GooglePayPaymentMethodLauncher$BillingAddressConfig.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() != 0, parcel.createStringArrayList());
            case 13:
                parcel.getClass();
                // The Token is read as a Parcelable with this class's loader and may come back
                // null. Address and ShippingInformation each have a presence flag, where 0 gives
                // null.
                return new GooglePayResult((Token) parcel.readParcelable(GooglePayResult.class.getClassLoader()), parcel.readInt() == 0 ? null : Address.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? ShippingInformation.CREATOR.createFromParcel(parcel) : null);
            case 14:
                parcel.getClass();
                return new GraphRequest$ParcelableResourceWithMimeType(parcel);
            case 15:
                parcel.getClass();
                // All three fields come back through Java serialization and are cast, so a
                // non-null object of another type fails with ClassCastException.
                return new HCaptchaStateListener((Action) parcel.readSerializable(), (Function1) parcel.readSerializable(), (Function1) parcel.readSerializable());
            case 16:
                parcel.getClass();
                return new HardwareId(parcel.readString());
            case 17: {
                parcel.getClass();
                // The layout is one leading int, a count, that many Parcelables, a second count,
                // and then that many values read with readValue; both reads use
                // IdentifierResolvableString's class loader.
                int readInt = parcel.readInt();
                int parcelableCount = parcel.readInt();
                ArrayList parcelables = new ArrayList<>(parcelableCount);
                int i = 0;
                for (int j = 0; j != parcelableCount; j++) {
                    parcelables.add(parcel.readParcelable(IdentifierResolvableString.class.getClassLoader()));
                }
                int valueCount = parcel.readInt();
                ArrayList values = new ArrayList<>(valueCount);
                for (; i != valueCount; i++) {
                    values.add(parcel.readValue(IdentifierResolvableString.class.getClassLoader()));
                }
                return new IdentifierResolvableString(readInt, parcelables, values);
            }
            case 18:
                parcel.getClass();
                // The reads are a string, a serialized KeyPair, inline ChallengeParameters, an
                // int, and inline IntentData, in that order.
                return new InitChallengeArgs(parcel.readString(), (KeyPair) parcel.readSerializable(), ChallengeParameters.CREATOR.createFromParcel(parcel), parcel.readInt(), IntentData.CREATOR.createFromParcel(parcel));
            case 19:
                parcel.getClass();
                return new InstagramAppLoginMethodHandler(parcel);
            case 20:
                parcel.getClass();
                return new InstantDebitsResult(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 21:
                parcel.getClass();
                return new IntentConfirmationChallengeArgs((ApiConfiguration$State) parcel.readParcelable(IntentConfirmationChallengeArgs.class.getClassLoader()), parcel.createStringArrayList(), (StripeIntent) parcel.readParcelable(IntentConfirmationChallengeArgs.class.getClassLoader()), parcel.readString());
            case 22:
                parcel.getClass();
                return new IntentData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 23: {
                parcel.getClass();
                Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // Here a null IntentSender is rejected with NullPointerException, but the Intent
                // read next may be null.
                parcelable.getClass();
                IntentSender intentSender = (IntentSender) parcelable;
                return new IntentSenderRequest(intentSender, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            }
            case 24:
                parcel.getClass();
                return new IssuingCardPin(parcel.readString());
            case 25:
                parcel.getClass();
                return new KatanaProxyLoginMethodHandler(parcel);
            case 26:
                parcel.getClass();
                // LinkAuthIntentInfo is optional behind a presence flag, and the trailing int
                // becomes a boolean.
                return new LinkAccount((ConsumerSession) parcel.readParcelable(LinkAccount.class.getClassLoader()), parcel.readString(), (DisplayablePaymentDetails) parcel.readParcelable(LinkAccount.class.getClassLoader()), parcel.readInt() == 0 ? null : LinkAuthIntentInfo.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
            case 27:
                parcel.getClass();
                return new LinkAccountSession(parcel.readString(), parcel.readString());
            case 28:
                parcel.getClass();
                // Three color ints are each widened with ColorKt.Color. The last
                // constructor argument is always null.
                return new LinkAppearance$Colors$State(ColorKt.Color(parcel.readInt()), ColorKt.Color(parcel.readInt()), ColorKt.Color(parcel.readInt()), null);
            // Any typeId outside 0 to 28, including 29 and negative ids, lands here.
            default:
                parcel.getClass();
                // Each float has its own presence flag. Flag 1, then 2.0f, then flag 0 gives 2.0
                // and null, and no second float is consumed.
                return new LinkAppearance$PrimaryButton$State(parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat()), parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat()));
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // This must keep the same id mapping as createFromParcel, including the default branch, so
        // the arrays match the objects built. A negative length throws NegativeArraySizeException.
        switch (this.typeId) {
            case 0:
                return new GameRequestContent[i];
            case 1:
                return new GetTokenLoginMethodHandler[i];
            case 2:
                return new GooglePayConfig[i];
            case 3:
                return new GooglePayJsonFactory$BillingAddressParameters[i];
            case 4:
                return new GooglePayJsonFactory$DisplayItem[i];
            case 5:
                return new GooglePayJsonFactory$MerchantInfo[i];
            case 6:
                return new GooglePayJsonFactory$ShippingAddressParameters[i];
            case 7:
                return new GooglePayJsonFactory$SoftwareInfo[i];
            case 8:
                return new GooglePayJsonFactory$TransactionInfo[i];
            case 9:
                return new GooglePayLauncher$BillingAddressConfig[i];
            case 10:
                return new GooglePayLauncher$Config[i];
            case 11:
                return new GooglePayPaymentMethodLauncher$BillingAddressConfig[i];
            case 12:
                return new GooglePayPaymentMethodLauncher$Config[i];
            case 13:
                return new GooglePayResult[i];
            case 14:
                return new GraphRequest$ParcelableResourceWithMimeType[i];
            case 15:
                return new HCaptchaStateListener[i];
            case 16:
                return new HardwareId[i];
            case 17:
                return new IdentifierResolvableString[i];
            case 18:
                return new InitChallengeArgs[i];
            case 19:
                return new InstagramAppLoginMethodHandler[i];
            case 20:
                return new InstantDebitsResult[i];
            case 21:
                return new IntentConfirmationChallengeArgs[i];
            case 22:
                return new IntentData[i];
            case 23:
                return new IntentSenderRequest[i];
            case 24:
                return new IssuingCardPin[i];
            case 25:
                return new KatanaProxyLoginMethodHandler[i];
            case 26:
                return new LinkAccount[i];
            case 27:
                return new LinkAccountSession[i];
            case 28:
                return new LinkAppearance$Colors$State[i];
            default:
                return new LinkAppearance$PrimaryButton$State[i];
        }
    }
}
