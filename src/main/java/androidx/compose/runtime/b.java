package androidx.compose.runtime;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DoubleValueNode;

import unnamed.PrimitiveValueState;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.StateRecord;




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
                // The double state is built with 0 and its head is then replaced below, so the
                // placeholder value never survives.
                PrimitiveValueState state = new ParcelableSnapshotMutableDoubleState(0);
                Snapshot currentSnapshot = SnapshotKt.current();
                long snapshotId = currentSnapshot.snapshotId();
                StateRecord doubleState = new DoubleValueNode(snapshotId, readDouble);
                // Outside the global snapshot, a second record with id 1 and the same value is
                // chained behind the head record.
                if (!(currentSnapshot instanceof GlobalSnapshot)) {
                    doubleState.next = new DoubleValueNode(1, readDouble);
                }
                state.head = doubleState;
                return state;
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
