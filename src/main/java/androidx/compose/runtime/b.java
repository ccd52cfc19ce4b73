package androidx.compose.runtime;

import android.os.Parcel;
import android.os.Parcelable;





/**
 * Shared Parcelable creator for the four primitive snapshot states. A creator built with a given
 * kind must only read parcels of that same kind, because the kind alone decides which primitive is
 * read.
 */
public final class b implements Parcelable.Creator {
    // Selects the primitive state type: 0 double, 1 float, 2 int, anything else long.
    public final int a;

    public b(int kind) {
        a = kind;
    }

    @Override
    public final Object createFromParcel(Parcel data) {
        switch (a) {
            case 0: {
                double readDouble = data.readDouble();
                // The constructor builds the head record in the current snapshot and, outside the
                // global snapshot, chains a second record with the pre-existing id behind it.
                return new ParcelableSnapshotMutableDoubleState(readDouble);
            }
            case 1: {
                return new ParcelableSnapshotMutableFloatState(data.readFloat());
            }
            case 2: {
                return new ParcelableSnapshotMutableIntState(data.readInt());
            }
            // Any kind other than 0 to 2 reads a long.
            default: {
                return new ParcelableSnapshotMutableLongState(data.readLong());
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (a) {
            case 0:
                return new ParcelableSnapshotMutableDoubleState[size];
            case 1:
                return new ParcelableSnapshotMutableFloatState[size];
            case 2:
                return new ParcelableSnapshotMutableIntState[size];
            default:
                return new ParcelableSnapshotMutableLongState[size];
        }
    }
}
