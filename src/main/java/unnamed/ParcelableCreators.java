/*
 * A single Parcelable.Creator that rebuilds one of 30 parcelable types, chosen by the kind fixed
 * at construction. createFromParcel and newArray switch on that same kind, so the two switches
 * must stay aligned case for case. Kinds 0 and 1 read a tagged format: after a header, each field
 * starts with an int whose low 16 bits name the field. Fields may come in any order, unknown ones
 * are skipped, and reading stops at the object end. The other kinds read values in a fixed order
 * that must match exactly how the object was written. Any kind outside 0 to 28 builds a
 * BadgeState$State.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;

import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import com.facebook.AuthenticationTokenClaims;
import com.facebook.AuthenticationTokenHeader;
import com.facebook.share.model.AppGroupCreationContent;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.material.badge.BadgeState$State;
import com.stripe.android.attestation.AttestationArgs;
import com.stripe.android.core.ApiConfiguration$State;
import com.stripe.android.core.networking.ApiRequest$Options;
import com.stripe.android.lpmfoundations.paymentmethod.AnalyticsMetadata;
import com.stripe.android.model.AccountRange;
import com.stripe.android.model.Address;
import com.stripe.android.model.AddressJapanParams;
import com.stripe.android.model.AlipayAuthResult;
import com.stripe.android.model.AndroidVerificationObject;
import com.stripe.android.model.AttachConsumerToLinkAccountSession;
import com.stripe.android.model.BinRange;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.PaymentMethodOptionsParams;
import com.stripe.android.paymentelement.confirmation.bacs.BacsConfirmationOption;
import com.stripe.android.paymentsheet.PaymentSheet$Address;
import com.stripe.android.paymentsheet.PaymentSheet$Appearance;
import com.stripe.android.paymentsheet.PaymentSheet$BillingDetails;
import com.stripe.android.paymentsheet.addresselement.AddressDetails;
import com.stripe.android.paymentsheet.addresselement.AddressLauncher$AdditionalFieldsConfiguration;
import com.stripe.android.paymentsheet.addresselement.AddressLauncher$Configuration;
import com.stripe.android.paymentsheet.addresselement.AutocompletePredictionsResult;
import com.stripe.android.paymentsheet.addresselement.AutocompleteSuggestion;
import com.stripe.android.paymentsheet.addresselement.StripeProxyAddress;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateData;
import com.stripe.android.stripe3ds2.init.AppInfo;
import com.stripe.android.stripe3ds2.transaction.AcsData;
import com.stripe.android.stripe3ds2.transaction.AuthenticationRequestParameters;
import com.stripe.android.stripe3ds2.transaction.SdkTransactionId;
import com.stripe.android.ui.core.Amount;

import java.security.interfaces.ECPublicKey;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import com.stripe.android.model.CardFunding;

public final class ParcelableCreators implements Parcelable.Creator {
    /**
     * Shared instance with kind 1, so it produces ApiMetadata objects.
     */
    public static final ParcelableCreators defaultCreator = new ParcelableCreators(1);
    /**
     * Values 0 to 28 each select one type. Every other value falls through to the BadgeState$State
     * branch.
     */
    public final int kind;

    public ParcelableCreators(int i) {
        this.kind = i;
    }

    @Override // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel in) {
        switch (this.kind) {
            case 0:
                // The returned position bounds the field loop below.
                int objectEnd = ListFactory.validateObjectHeader(in);
                // points stays null and holes stays empty if their fields never appear. Scalar
                // fields keep the defaults set here.
                ArrayList points = null;
                ArrayList holes = new ArrayList();
                float zIndex = 0.0f;
                int strokeColor = 0;
                int fillColor = 0;
                boolean visible = false;
                boolean geodesic = false;
                boolean clickable = false;
                int strokeJointType = 0;
                ArrayList strokePattern = null;
                float strokeWidth = 0.0f;
                while (in.dataPosition() < objectEnd) {
                    int readInt = in.readInt();
                    // Casting to char keeps the low 16 bits of the header as the field id. For
                    // example, a header whose low 16 bits are 4 is read as strokeWidth.
                    switch ((char) readInt) {
                        case 2:
                            points = ListFactory.createTypedList(in, readInt, LatLng.CREATOR);
                            break;
                        case 3:
                            ClassLoader classLoader = ParcelableCreators.class.getClassLoader();
                            // readSize gives the byte length of the holes field. After readList
                            // appends into holes, the position is set to exactly dataPosition +
                            // readSize, so the next header is read from the right place whatever
                            // readList consumed.
                            int readSize = ListFactory.readSize(in, readInt);
                            int dataPosition = in.dataPosition();
                            if (readSize != 0) {
                                in.readList(holes, classLoader);
                                in.setDataPosition(dataPosition + readSize);
                                break;
                            } else {
                                break;
                            }
                        case 4:
                            strokeWidth = ListFactory.readFloatField(in, readInt);
                            break;
                        case 5:
                            strokeColor = ListFactory.readIntField(in, readInt);
                            break;
                        case 6:
                            fillColor = ListFactory.readIntField(in, readInt);
                            break;
                        case 7:
                            zIndex = ListFactory.readFloatField(in, readInt);
                            break;
                        case 8:
                            visible = ListFactory.readBooleanField(in, readInt);
                            break;
                        case 9:
                            geodesic = ListFactory.readBooleanField(in, readInt);
                            break;
                        case 10:
                            clickable = ListFactory.readBooleanField(in, readInt);
                            break;
                        case 11:
                            strokeJointType = ListFactory.readIntField(in, readInt);
                            break;
                        case 12:
                            strokePattern = ListFactory.createTypedList(in, readInt, PatternItem.CREATOR);
                            break;
                        default:
                            // Unknown field ids are skipped rather than rejected, so extra fields
                            // do not break parsing.
                            ListFactory.skipField(in, readInt);
                            break;
                    }
                }
                // Called with objectEnd once the loop has consumed every field up to that
                // position.
                ListFactory.ensureAtEnd(in, objectEnd);
                return new PolygonOptions(points, holes, strokeWidth, strokeColor, fillColor, zIndex, visible, geodesic, clickable, strokeJointType, strokePattern);
            case 1:
                int startPosition = in.dataPosition();
                // A full ApiMetadata is read only when the first int matches this fixed marker
                // value.
                if (in.readInt() == -204102970) {
                    int metadataEnd = ListFactory.validateObjectHeader(in);
                    boolean flag = false;
                    ComplianceOptions complianceOptions = null;
                    while (in.dataPosition() < metadataEnd) {
                        int header = in.readInt();
                        char fieldId = (char) header;
                        // Field 1 is the ComplianceOptions and field 2 is the boolean flag. Any
                        // other id is skipped, and missing fields leave null or false.
                        if (fieldId == 1) {
                            complianceOptions = (ComplianceOptions) ListFactory.createParcelable(in, header, ComplianceOptions.CREATOR);
                        } else if (fieldId != 2) {
                            ListFactory.skipField(in, header);
                        } else {
                            flag = ListFactory.readBooleanField(in, header);
                        }
                    }
                    ListFactory.ensureAtEnd(in, metadataEnd);
                    return new ApiMetadata(complianceOptions, flag);
                }
                // Without the marker, no fields are read. The position is moved back and the
                // shared ApiMetadata.i instance is returned.
                in.setDataPosition(startPosition - 4);
                return ApiMetadata.i;
            case 2:
                // getClass() makes a null parcel throw a NullPointerException before any read.
                in.getClass();
                return new AccessToken(in);
            case 3:
                in.getClass();
                // Arguments are evaluated left to right, which fixes the read order: BinRange,
                // int, brand name, funding name, then a string. valueOf throws
                // IllegalArgumentException on a name it does not know.
                return new AccountRange(BinRange.CREATOR.createFromParcel(in), in.readInt(), AccountBrand.valueOf(in.readString()), CardFunding.valueOf(in.readString()), in.readString());
            case 4:
                in.getClass();
                // Both keys come back through Java serialization and are cast to ECPublicKey, so a
                // value of any other type throws ClassCastException.
                return new AcsData(in.readString(), (ECPublicKey) in.readSerializable(), (ECPublicKey) in.readSerializable());
            case 5:
                in.getClass();
                // resultCode is read first into a local because the constructor takes it last. An
                // int of 0 then means no Intent follows, giving null.
                int resultCode = in.readInt();
                return new ActivityResult(in.readInt() == 0 ? null : (Intent) Intent.CREATOR.createFromParcel(in), resultCode);
            case 6:
                in.getClass();
                return new Address(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
            case 7:
                in.getClass();
                // A nullable Boolean takes two ints: a presence flag, then the value as nonzero or
                // zero. For example, 1 then 0 gives FALSE, and a lone 0 gives null.
                return new AddressDetails(in.readString(), in.readInt() == 0 ? null : PaymentSheet$Address.CREATOR.createFromParcel(in), in.readString(), in.readInt() == 0 ? null : Boolean.valueOf(in.readInt() != 0));
            case 8:
                in.getClass();
                return new AddressJapanParams(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
            case 9:
                in.getClass();
                // The fields must be read in exactly this order: appearance, optional details, a
                // string set, a string, optional fields configuration, two strings, a second
                // string set, optional billing details, and a trailing boolean.
                PaymentSheet$Appearance appearance = PaymentSheet$Appearance.CREATOR.createFromParcel(in);
                AddressDetails addressDetails = in.readInt() == 0 ? null : AddressDetails.CREATOR.createFromParcel(in);
                int firstSetSize = in.readInt();
                // The set is sized from the count, and LinkedHashSet keeps the order in which
                // elements were inserted. Duplicate strings collapse, so the set can hold fewer
                // items than the count says.
                LinkedHashSet firstSet = new LinkedHashSet(firstSetSize);
                // The loop body is empty. The helper reads each element into the set, and index
                // advances only through the value it returns, until that value equals the count.
                for (int index = 0; index != firstSetSize; index = ParcelReadHelper.readStringInto(in, firstSet, index, 1)) {
                }
                String firstString = in.readString();
                AddressLauncher$AdditionalFieldsConfiguration fieldsConfiguration = in.readInt() == 0 ? null : AddressLauncher$AdditionalFieldsConfiguration.CREATOR.createFromParcel(in);
                String secondString = in.readString();
                String thirdString = in.readString();
                int secondSetSize = in.readInt();
                LinkedHashSet secondSet = new LinkedHashSet(secondSetSize);
                for (int index = 0; index != secondSetSize; index = ParcelReadHelper.readStringInto(in, secondSet, index, 1)) {
                }
                // The last two reads are a presence-flagged billing details object and a boolean
                // stored as an int, where any nonzero value means true.
                return new AddressLauncher$Configuration(appearance, addressDetails, firstSet, firstString, fieldsConfiguration, secondString, thirdString, secondSet, in.readInt() == 0 ? null : PaymentSheet$BillingDetails.CREATOR.createFromParcel(in), in.readInt() != 0);
            case 10:
                in.getClass();
                return new AlipayAuthResult(in.readInt());
            case 11:
                in.getClass();
                return new Amount(in.readLong(), in.readString());
            case 12:
                in.getClass();
                // Each entry is a string key followed by a parcelable value loaded with the
                // AnalyticsMetadata class loader. LinkedHashMap keeps the written order, and a
                // repeated key keeps the value read last.
                int entryCount = in.readInt();
                LinkedHashMap metadataMap = new LinkedHashMap(entryCount);
                int entryIndex = 0;
                while (entryIndex != entryCount) {
                    metadataMap.put(in.readString(), in.readParcelable(AnalyticsMetadata.class.getClassLoader()));
                    entryIndex++;
                }
                return new AnalyticsMetadata(metadataMap);
            case 13:
                in.getClass();
                return new AndroidVerificationObject(in.readString(), in.readString());
            case 14:
                in.getClass();
                return new ApiConfiguration$State(in.readString(), in.readString());
            case 15:
                in.getClass();
                return new ApiRequest$Options(in.readString(), in.readString(), in.readString());
            case 16:
                in.getClass();
                return new AppGroupCreationContent(in);
            case 17:
                in.getClass();
                return new AppInfo(in.readString(), in.readInt());
            case 18:
                in.getClass();
                return new com.stripe.android.core.AppInfo(in.readString(), in.readString(), in.readString(), in.readString());
            case 19:
                in.getClass();
                return new AttachConsumerToLinkAccountSession(in.readString(), in.readString());
            case 20:
                in.getClass();
                // The ApiConfiguration$State is read first, then the string list.
                return new AttestationArgs((ApiConfiguration$State) in.readParcelable(AttestationArgs.class.getClassLoader()), in.createStringArrayList());
            case 21:
                in.getClass();
                // The SdkTransactionId sits between the first string and the remaining four
                // strings.
                return new AuthenticationRequestParameters(in.readString(), SdkTransactionId.CREATOR.createFromParcel(in), in.readString(), in.readString(), in.readString(), in.readString());
            case 22:
                in.getClass();
                return new AuthenticationToken(in);
            case 23:
                in.getClass();
                return new AuthenticationTokenClaims(in);
            case 24:
                in.getClass();
                return new AuthenticationTokenHeader(in);
            case 25:
                in.getClass();
                // The suggestion count comes first, then that many AutocompleteSuggestion records
                // read by the helper, then a trailing string.
                int suggestionCount = in.readInt();
                ArrayList suggestions = new ArrayList(suggestionCount);
                for (int index = 0; index != suggestionCount; index = ParcelListHelper.readInto(AutocompleteSuggestion.CREATOR, in, suggestions, index, 1)) {
                }
                return new AutocompletePredictionsResult(suggestions, in.readString());
            case 26:
                in.getClass();
                // The address is optional: a presence int of 0 gives null.
                return new AutocompleteSuggestion(in.readString(), in.readString(), in.readString(), in.readInt() == 0 ? null : StripeProxyAddress.CREATOR.createFromParcel(in));
            case 27:
                in.getClass();
                // Both parameter objects are read as parcelables with the same class loader, in
                // this order.
                return new BacsConfirmationOption((PaymentMethodCreateParams) in.readParcelable(BacsConfirmationOption.class.getClassLoader()), (PaymentMethodOptionsParams) in.readParcelable(BacsConfirmationOption.class.getClassLoader()));
            case 28:
                in.getClass();
                return new BacsMandateData(in.readString(), in.readString(), in.readString(), in.readString());
            default:
                BadgeState$State state = new BadgeState$State();
                state.n = 255;
                state.p = -2;
                state.q = -2;
                state.r = -2;
                state.x = Boolean.TRUE;
                // From here on, each field is read in the order it was written. Boxed Integer,
                // Boolean and Locale fields go through readSerializable, so each of them may be
                // null.
                state.c = in.readInt();
                state.g = (Integer) in.readSerializable();
                state.h = (Integer) in.readSerializable();
                state.i = (Integer) in.readSerializable();
                state.j = (Integer) in.readSerializable();
                state.k = (Integer) in.readSerializable();
                state.l = (Integer) in.readSerializable();
                state.m = (Integer) in.readSerializable();
                state.n = in.readInt();
                state.o = in.readString();
                state.p = in.readInt();
                state.q = in.readInt();
                state.r = in.readInt();
                state.t = in.readString();
                state.u = in.readString();
                state.v = in.readInt();
                state.w = (Integer) in.readSerializable();
                state.y = (Integer) in.readSerializable();
                state.z = (Integer) in.readSerializable();
                state.A = (Integer) in.readSerializable();
                state.B = (Integer) in.readSerializable();
                state.C = (Integer) in.readSerializable();
                state.D = (Integer) in.readSerializable();
                state.G = (Integer) in.readSerializable();
                state.E = (Integer) in.readSerializable();
                state.F = (Integer) in.readSerializable();
                state.x = (Boolean) in.readSerializable();
                state.s = (Locale) in.readSerializable();
                state.H = (Boolean) in.readSerializable();
                state.I = (Integer) in.readSerializable();
                return state;
        }
    }

    @Override // android.os.Parcelable$Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new PolygonOptions[i];
            case 1:
                return new ApiMetadata[i];
            case 2:
                return new AccessToken[i];
            case 3:
                return new AccountRange[i];
            case 4:
                return new AcsData[i];
            case 5:
                return new ActivityResult[i];
            case 6:
                return new Address[i];
            case 7:
                return new AddressDetails[i];
            case 8:
                return new AddressJapanParams[i];
            case 9:
                return new AddressLauncher$Configuration[i];
            case 10:
                return new AlipayAuthResult[i];
            case 11:
                return new Amount[i];
            case 12:
                return new AnalyticsMetadata[i];
            case 13:
                return new AndroidVerificationObject[i];
            case 14:
                return new ApiConfiguration$State[i];
            case 15:
                return new ApiRequest$Options[i];
            case 16:
                return new AppGroupCreationContent[i];
            case 17:
                return new AppInfo[i];
            case 18:
                return new com.stripe.android.core.AppInfo[i];
            case 19:
                return new AttachConsumerToLinkAccountSession[i];
            case 20:
                return new AttestationArgs[i];
            case 21:
                return new AuthenticationRequestParameters[i];
            case 22:
                return new AuthenticationToken[i];
            case 23:
                return new AuthenticationTokenClaims[i];
            case 24:
                return new AuthenticationTokenHeader[i];
            case 25:
                return new AutocompletePredictionsResult[i];
            case 26:
                return new AutocompleteSuggestion[i];
            case 27:
                return new BacsConfirmationOption[i];
            case 28:
                return new BacsMandateData[i];
            default:
                return new BadgeState$State[i];
        }
    }
}
