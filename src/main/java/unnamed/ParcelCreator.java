/*
 * Rebuilds four Play services value types from a Parcel, chosen by the kind given at construction.
 * Kind 0 gives credential details, 1 a card recognition request, 2 device metadata, and anything
 * else a card recognition response. Each branch calls validateHeader, whose result bounds a loop
 * over field headers. Each field is routed by the low 16 bits of its header, unknown ids are
 * skipped, and ensureAtEnd is called with the same bound. newArray uses the same kind mapping, so
 * the arrays it makes match the objects created.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.fido.fido2.api.common.FidoCredentialDetails;
import com.google.android.gms.wallet.PaymentCardRecognitionIntentRequest;
import com.google.android.gms.wallet.PaymentCardRecognitionIntentResponse;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the type for both createFromParcel and newArray. Values 0, 1 and 2 have their own
     * cases, and every other value shares the response case.
     */
    public final int kind;

    public ParcelCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                // The returned position marks the end of this object's fields. The loop reads
                // fields until dataPosition reaches it.
                int end = ListFactory.validateHeader(parcel);
                // Any field that never appears in the parcel keeps its default: false for flags
                // and null for strings and byte arrays.
                boolean firstFlag = false;
                boolean secondFlag = false;
                String firstString = null;
                String secondString = null;
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char cast keeps the low 16 bits of the header as the field id. For
                    // example, header 0x00080003 gives id 3, which is read into the first byte
                    // array.
                    switch ((char) header) {
                        case 1:
                            firstString = ListFactory.createString(parcel, header);
                            break;
                        case 2:
                            secondString = ListFactory.createString(parcel, header);
                            break;
                        case 3:
                            firstBytes = ListFactory.createByteArray(parcel, header);
                            break;
                        case 4:
                            secondBytes = ListFactory.createByteArray(parcel, header);
                            break;
                        case 5:
                            firstFlag = ListFactory.readBoolean(parcel, header);
                            break;
                        case 6:
                            secondFlag = ListFactory.readBoolean(parcel, header);
                            break;
                        default:
                            // Fields with any other id are passed over, so they do not stop the
                            // loop or shift later reads.
                            ListFactory.skipField(parcel, header);
                            break;
                    }
                }
                ListFactory.ensureAtEnd(parcel, end);
                // Constructor order is two strings, then two byte arrays, then the flag from id 5
                // and the flag from id 6.
                return new FidoCredentialDetails(firstString, secondString, firstBytes, secondBytes, firstFlag, secondFlag);
            case 1:
                int requestEnd = ListFactory.validateHeader(parcel);
                int requestValue = 0;
                while (parcel.dataPosition() < requestEnd) {
                    int requestHeader = parcel.readInt();
                    // Only id 1 is read, and every other field is skipped. If id 1 never appears,
                    // the value stays 0.
                    if ((char) requestHeader != 1) {
                        ListFactory.skipField(parcel, requestHeader);
                    } else {
                        requestValue = ListFactory.readInt(parcel, requestHeader);
                    }
                }
                ListFactory.ensureAtEnd(parcel, requestEnd);
                PaymentCardRecognitionIntentRequest paymentCardRecognitionIntentRequest = new PaymentCardRecognitionIntentRequest();
                // The request is built with no arguments, and the value is then written into its
                // field c.
                paymentCardRecognitionIntentRequest.c = requestValue;
                return paymentCardRecognitionIntentRequest;
            case 2:
                int metadataEnd = ListFactory.validateHeader(parcel);
                int metadataInt = 0;
                boolean metadataFirstFlag = false;
                boolean metadataSecondFlag = false;
                long metadataLong = 0;
                while (parcel.dataPosition() < metadataEnd) {
                    int metadataHeader = parcel.readInt();
                    char fieldId = (char) metadataHeader;
                    // Routing: id 1 is an int, 2 the first flag, 3 a long, 4 the second flag, and
                    // anything else is skipped.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    ListFactory.skipField(parcel, metadataHeader);
                                } else {
                                    metadataSecondFlag = ListFactory.readBoolean(parcel, metadataHeader);
                                }
                            } else {
                                metadataLong = ListFactory.readLong(parcel, metadataHeader);
                            }
                        } else {
                            metadataFirstFlag = ListFactory.readBoolean(parcel, metadataHeader);
                        }
                    } else {
                        metadataInt = ListFactory.readInt(parcel, metadataHeader);
                    }
                }
                ListFactory.ensureAtEnd(parcel, metadataEnd);
                // The flag from id 4 is passed last, after the long from id 3, to match the
                // constructor's parameter order.
                return new DeviceMetaData(metadataInt, metadataFirstFlag, metadataLong, metadataSecondFlag);
            default:
                int responseEnd = ListFactory.validateHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < responseEnd) {
                    int responseHeader = parcel.readInt();
                    if ((char) responseHeader != 1) {
                        ListFactory.skipField(parcel, responseHeader);
                    } else {
                        // Id 1 is read through PendingIntent.CREATOR. Without it, the response
                        // carries a null intent.
                        pendingIntent = (PendingIntent) ListFactory.createParcelable(parcel, responseHeader, PendingIntent.CREATOR);
                    }
                }
                ListFactory.ensureAtEnd(parcel, responseEnd);
                PaymentCardRecognitionIntentResponse paymentCardRecognitionIntentResponse = new PaymentCardRecognitionIntentResponse();
                paymentCardRecognitionIntentResponse.c = pendingIntent;
                return paymentCardRecognitionIntentResponse;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new FidoCredentialDetails[i];
            case 1:
                return new PaymentCardRecognitionIntentRequest[i];
            case 2:
                return new DeviceMetaData[i];
            default:
                return new PaymentCardRecognitionIntentResponse[i];
        }
    }
}
