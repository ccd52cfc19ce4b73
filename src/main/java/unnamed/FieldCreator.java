/*
 * Parcelable creator that rebuilds a FastJsonResponse$Field from a parcel. It reads the object
 * header to learn where the data ends, then reads tagged entries until that position, filling nine
 * values by field number and skipping unknown numbers. It then checks the stop position and passes
 * the values to the Field constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.response.FastJsonResponse$Field;

public final class FieldCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position bounds the read loop and is checked again after it.
        int end = ListFactory.validateHeader(parcel);
        String fieldName = null;
        String className = null;
        zaa converter = null;
        int version = 0;
        // Fields absent from the parcel keep these defaults: 0, false or null.
        int inType = 0;
        boolean inArray = false;
        int outType = 0;
        boolean outArray = false;
        int fieldId = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which pick the case. For header
            // 0x00080006 that value is 6, so fieldName is read.
            switch ((char) header) {
                case 1:
                    version = ListFactory.readInt(parcel, header);
                    continue;
                case 2:
                    inType = ListFactory.readInt(parcel, header);
                    continue;
                case 3:
                    inArray = ListFactory.readBoolean(parcel, header);
                    continue;
                case 4:
                    outType = ListFactory.readInt(parcel, header);
                    continue;
                case 5:
                    outArray = ListFactory.readBoolean(parcel, header);
                    continue;
                case 6:
                    fieldName = ListFactory.readString(parcel, header);
                    continue;
                case 7:
                    fieldId = ListFactory.readInt(parcel, header);
                    continue;
                case 8:
                    className = ListFactory.readString(parcel, header);
                    continue;
                case 9:
                    converter = (zaa) ListFactory.readParcelable(parcel, header, zaa.CREATOR);
                    continue;
                // Unknown field numbers are skipped, so parcels that carry extra fields still
                // load.
                default:
                    ListFactory.skipField(parcel, header);
                    continue;
            }
        }
        ListFactory.ensureAtEnd(parcel, end);
        return new FastJsonResponse$Field<>(version, inType, inArray, outType, outArray, fieldName, fieldId, className, converter);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FastJsonResponse$Field[i];
    }
}
