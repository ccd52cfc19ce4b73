/*
 * Rebuilds one of thirty parcelable types from a Parcel, chosen by the classId fixed at
 * construction, and allocates typed arrays for the same type. createFromParcel and newArray share
 * one numbering: ids 0 to 28, plus a default branch that serves every other id, so both switches
 * must change together. Each branch reads fields in the exact order the type was written. Where
 * several reads appear in one constructor call, this relies on Java evaluating arguments left to
 * right.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.os.ResultReceiver;

import com.facebook.Profile;
import com.facebook.share.internal.ShareFeedContent;
import com.facebook.share.model.CameraEffectArguments;
import com.facebook.share.model.CameraEffectTextures;
import com.facebook.share.model.ShareCameraEffectContent;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareMediaContent;
import com.facebook.share.model.ShareMessengerURLActionButton;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareStoryContent;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.google.android.material.datepicker.RangeDateSelector;
import com.stripe.android.SetupIntentResult;
import com.stripe.android.core.strings.transformations.Replace;
import com.stripe.android.elements.ShippingAddressElement$Configuration$Appearance$Colors$State;
import com.stripe.android.elements.ShippingAddressElement$Configuration$Appearance$Insets$State;
import com.stripe.android.model.AndroidVerificationObject;
import com.stripe.android.model.PossibleBrands;
import com.stripe.android.model.RadarOptions;
import com.stripe.android.model.RadarSession;
import com.stripe.android.model.RadarSessionWithHCaptcha;
import com.stripe.android.model.SetupIntent;
import com.stripe.android.model.SharePaymentDetails;
import com.stripe.android.paymentsheet.addresselement.PlaceDetailsResult;
import com.stripe.android.paymentsheet.addresselement.StripeProxyAddress;
import com.stripe.android.paymentsheet.model.SetupIntentClientSecret;
import com.stripe.android.stripe3ds2.transaction.ErrorMessage;
import com.stripe.android.stripe3ds2.transaction.ProtocolErrorEvent;
import com.stripe.android.stripe3ds2.transaction.RuntimeErrorEvent;
import com.stripe.android.stripe3ds2.transaction.SdkTransactionId;

import java.util.ArrayList;
import com.stripe.android.model.CardBrand;

public final class ParcelableCreator implements Parcelable.Creator {
        /**
         * Selects the type for both methods; any value outside 0 to 28 lands on the Insets state
         * branch.
         */
        public final int classId;

        public ParcelableCreator(int i) {
            this.classId = i;
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            switch (this.classId) {
                case 0:
                    // Throws NullPointerException on a null parcel before any field is read; most
                    // branches open with the same check.
                    parcel.getClass();
                    // The nested address is read with its own CREATOR, with no presence flag
                    // before it.
                    return new PlaceDetailsResult(StripeProxyAddress.CREATOR.createFromParcel(parcel));
                case 1:
                    return new PlaybackStateCompat(parcel);
                case 2:
                    parcel.getClass();
                    // A count prefix is followed by that many enum names. Zero gives an empty
                    // list, a negative count makes the ArrayList constructor throw, and an unknown
                    // name makes CardBrand.valueOf throw IllegalArgumentException.
                    int readInt = parcel.readInt();
                    ArrayList arrayList = new ArrayList(readInt);
                    for (int i = 0; i != readInt; i++) {
                        // The loop test i != readInt suffices because the count is known to be
                        // non-negative once the ArrayList exists.
                        arrayList.add(CardBrand.valueOf(parcel.readString()));
                    }
                    return new PossibleBrands(arrayList);
                case 3:
                    parcel.getClass();
                    return new Profile(parcel);
                case 4:
                    parcel.getClass();
                    // A nonzero int flag means an SdkTransactionId follows; zero yields null, and
                    // the ErrorMessage is read right after the flag.
                    return new ProtocolErrorEvent(parcel.readInt() != 0 ? SdkTransactionId.CREATOR.createFromParcel(parcel) : null, ErrorMessage.CREATOR.createFromParcel(parcel));
                case 5:
                    parcel.getClass();
                    // The string comes first, then a presence flag for the optional verification
                    // object.
                    return new RadarOptions(parcel.readString(), parcel.readInt() != 0 ? AndroidVerificationObject.CREATOR.createFromParcel(parcel) : null);
                case 6:
                    parcel.getClass();
                    return new RadarSession(parcel.readString());
                case 7:
                    parcel.getClass();
                    // Three strings, read in constructor-argument order.
                    return new RadarSessionWithHCaptcha(parcel.readString(), parcel.readString(), parcel.readString());
                case 8:
                    RangeDateSelector rangeDateSelector = new RangeDateSelector();
                    rangeDateSelector.c = null;
                    rangeDateSelector.g = null;
                    // readValue restores each Long together with its type tag, so either value may
                    // come back null.
                    rangeDateSelector.c = (Long) parcel.readValue(Long.class.getClassLoader());
                    rangeDateSelector.g = (Long) parcel.readValue(Long.class.getClassLoader());
                    return rangeDateSelector;
                case 9:
                    // An int, then a float, in that order.
                    return new RatingCompat(parcel.readInt(), parcel.readFloat());
                case 10:
                    parcel.getClass();
                    return new Replace(parcel.readString(), parcel.readString());
                case 11:
                    ResultReceiver resultReceiver = new ResultReceiver();
                    // Only a binder is carried across; no other receiver state is read from the
                    // parcel.
                    IBinder binder = parcel.readStrongBinder();
                    int stubCode = ReceiverStub.typeCode;
                    ReceiverInterface receiverInterface = null;
                    // A null binder leaves the receiver with a null interface.
                    if (binder != null) {
                        // Use the local implementation when in-process, otherwise wrap the remote binder
                        IInterface localInterface = binder.queryLocalInterface(ReceiverInterface.DESCRIPTOR);
                        if (localInterface != null && localInterface instanceof ReceiverInterface) {
                            receiverInterface = (ReceiverInterface) localInterface;
                        } else {
                            // The proxy holds the foreign binder in its remote field.
                            ReceiverInterfaceProxy proxy = new ReceiverInterfaceProxy();
                            receiverInterface = proxy;
                            proxy.remote = binder;
                        }
                    }
                    resultReceiver.c = receiverInterface;
                    return resultReceiver;
                case 12:
                    parcel.getClass();
                    return new RuntimeErrorEvent(parcel.readString(), parcel.readString());
                case 13:
                    parcel.getClass();
                    return new SdkTransactionId(parcel.readString());
                case 14:
                    parcel.getClass();
                    return new SetupIntentClientSecret(parcel.readString());
                case 15:
                    parcel.getClass();
                    // The nested SetupIntent comes first, then an int and a string.
                    return new SetupIntentResult(SetupIntent.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readString());
                case 16:
                    parcel.getClass();
                    // The constructor consumes the base fields first; the string and the two
                    // nullable parcelables below follow them in the parcel and are assigned
                    // afterwards.
                    ShareCameraEffectContent content = new ShareCameraEffectContent(parcel);
                    content.l = parcel.readString();
                    ArgumentsBuilder argumentsBuilder = new ArgumentsBuilder(11);
                    // readParcelable may return null; then nothing is copied and the content still
                    // receives a new CameraEffectArguments built from the builder.
                    CameraEffectArguments arguments = (CameraEffectArguments) parcel.readParcelable(CameraEffectArguments.class.getClassLoader());
                    if (arguments != null) {
                        ((Bundle) argumentsBuilder.data).putAll(arguments.c);
                    }
                    // Assigned even when the parcel held null, so this branch never leaves the
                    // field unset.
                    content.m = new CameraEffectArguments(argumentsBuilder);
                    TexturesBuilder texturesBuilder = new TexturesBuilder(11);
                    // Same pattern as the arguments: a null textures entry still yields a freshly
                    // built CameraEffectTextures.
                    CameraEffectTextures textures = (CameraEffectTextures) parcel.readParcelable(CameraEffectTextures.class.getClassLoader());
                    if (textures != null) {
                        ((Bundle) texturesBuilder.data).putAll(textures.c);
                    }
                    content.n = new CameraEffectTextures(texturesBuilder);
                    return content;
                case 17:
                    parcel.getClass();
                    // Cases 17 to 27, except 22, leave all reading to the type's own Parcel
                    // constructor.
                    return new ShareFeedContent(parcel);
                case 18:
                    parcel.getClass();
                    return new ShareHashtag(parcel);
                case 19:
                    parcel.getClass();
                    return new ShareLinkContent(parcel);
                case 20:
                    parcel.getClass();
                    return new ShareMediaContent(parcel);
                case 21:
                    parcel.getClass();
                    return new ShareMessengerURLActionButton(parcel);
                case 22:
                    parcel.getClass();
                    // Two strings, read in argument order.
                    return new SharePaymentDetails(parcel.readString(), parcel.readString());
                case 23:
                    parcel.getClass();
                    return new SharePhoto(parcel);
                case 24:
                    parcel.getClass();
                    return new SharePhotoContent(parcel);
                case 25:
                    parcel.getClass();
                    return new ShareStoryContent(parcel);
                case 26:
                    parcel.getClass();
                    return new ShareVideo(parcel);
                case 27:
                    parcel.getClass();
                    return new ShareVideoContent(parcel);
                case 28:
                    parcel.getClass();
                    // Eleven ints, read in constructor-parameter order, so the parcel must hold
                    // them in that order.
                    return new ShippingAddressElement$Configuration$Appearance$Colors$State(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
                default:
                    parcel.getClass();
                    // Any classId not matched above, 29 or otherwise, builds the Insets state from
                    // four floats.
                    return new ShippingAddressElement$Configuration$Appearance$Insets$State(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
            }
        }

        @Override
        public final Object[] newArray(int i) {
            switch (this.classId) {
                case 0:
                    // Ids here must line up with the cases in createFromParcel.
                    return new PlaceDetailsResult[i];
                case 1:
                    return new PlaybackStateCompat[i];
                case 2:
                    return new PossibleBrands[i];
                case 3:
                    return new Profile[i];
                case 4:
                    return new ProtocolErrorEvent[i];
                case 5:
                    return new RadarOptions[i];
                case 6:
                    return new RadarSession[i];
                case 7:
                    return new RadarSessionWithHCaptcha[i];
                case 8:
                    return new RangeDateSelector[i];
                case 9:
                    return new RatingCompat[i];
                case 10:
                    return new Replace[i];
                case 11:
                    return new ResultReceiver[i];
                case 12:
                    return new RuntimeErrorEvent[i];
                case 13:
                    return new SdkTransactionId[i];
                case 14:
                    return new SetupIntentClientSecret[i];
                case 15:
                    return new SetupIntentResult[i];
                case 16:
                    return new ShareCameraEffectContent[i];
                case 17:
                    return new ShareFeedContent[i];
                case 18:
                    return new ShareHashtag[i];
                case 19:
                    return new ShareLinkContent[i];
                case 20:
                    return new ShareMediaContent[i];
                case 21:
                    return new ShareMessengerURLActionButton[i];
                case 22:
                    return new SharePaymentDetails[i];
                case 23:
                    return new SharePhoto[i];
                case 24:
                    return new SharePhotoContent[i];
                case 25:
                    return new ShareStoryContent[i];
                case 26:
                    return new ShareVideo[i];
                case 27:
                    return new ShareVideoContent[i];
                case 28:
                    return new ShippingAddressElement$Configuration$Appearance$Colors$State[i];
                default:
                    // Mirrors createFromParcel: every unmatched id allocates Insets state arrays.
                    return new ShippingAddressElement$Configuration$Appearance$Insets$State[i];
            }
        }
    }
