/*
 * Recreates a ParcelableSnapshotMutableState from a Parcel by reading the stored value and then an
 * integer that selects its mutation policy; both createFromParcel overloads funnel into the static
 * helper.
 */
package androidx.compose.runtime;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Failures;
import unnamed.TextConcat;

public final class c implements Parcelable.ClassLoaderCreator {
    /**
     * Reads in a fixed order: the value first, then the policy id. A Parcel is read in the order
     * it was written, so swapping these reads would misalign both fields.
     */
    public static ParcelableSnapshotMutableState a(Parcel source, ClassLoader loader) {
        // A null loader falls back to the loader of this class, so readValue can still resolve the
        // value's class.
        if (loader == null) {
            loader = c.class.getClassLoader();
        }
        Object value = source.readValue(loader);
        int policyId = source.readInt();
        SnapshotMutationPolicy policy;
        switch (policyId) {
            case 0:
                policy = SnapshotStateKt.neverEqualPolicy();
                break;
            case 1:
                policy = SnapshotStateKt.structuralEqualityPolicy();
                break;
            case 2:
                policy = SnapshotStateKt.referentialEqualityPolicy();
                break;
            default:
                // Any id other than 0, 1 or 2 goes to Failures.raise with a message naming the id,
                // and no state is built.
                Failures.raise(TextConcat.wrap(policyId, "Unsupported MutableState policy ", " was restored"));
                return null;
        }
        return new ParcelableSnapshotMutableState(value, policy);
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return a(source, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableSnapshotMutableState[size];
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        return a(source, loader);
    }
}
