package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Binder parcel writes (as ParcelSetReader). */
public final class ParcelHelper {
    /** Read before a telemetry write; nothing depends on its value. */
    public static final int version = 0;

    private ParcelHelper() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        ParcelSetReader.writeParcelable(parcel, value);
    }

    public static void writeBinder(Parcel parcel, Object callback) {
        ParcelSetReader.writeInterface(parcel, callback);
    }
}
