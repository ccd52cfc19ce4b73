package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;

public final class TimestampedObject extends SnapshotRecord {
    public Object value;

    public TimestampedObject(Object obj, long j) {
        super(j);
        this.value = obj;
    }

    @Override
    public final void copyFrom(SnapshotRecord other) {
        // Throws ClassCastException if other is not a TimestampedObject.
        this.value = ((TimestampedObject) other).value;
    }

    @Override
    public final SnapshotRecord withTimestamp(long timeInMillis) {
        // The new record is stamped with the current snapshot's id rather than timeInMillis.
        long id = SnapshotKt.current().getId();
        return new TimestampedObject(this.value, id);
    }
}
