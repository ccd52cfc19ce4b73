/*
 * Compose snapshot state record holding one value; assign copies the value from another record,
 * and both create methods make a copy stamped with the current snapshot id.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

public final class TimestampedObject extends StateRecord {
    public Object value;

    public TimestampedObject(Object obj, long j) {
        super(j);
        this.value = obj;
    }

    @Override
    public final void assign(StateRecord other) {
        this.value = ((TimestampedObject) other).value;
    }

    @Override
    public final StateRecord create(long timeInMillis) {
        // The passed argument is not used; the id comes from the current snapshot.
        long id = SnapshotKt.currentSnapshot().getSnapshotId();
        return new TimestampedObject(this.value, id);
    }

    @Override
    public final StateRecord create() {
        return create(SnapshotKt.currentSnapshot().getSnapshotId());
    }
}
