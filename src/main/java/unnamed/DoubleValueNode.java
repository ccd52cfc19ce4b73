/*
 * Holds one double in a Compose snapshot state record, so each snapshot can keep its own copy:
 * create makes copies and assign overwrites the value from another record.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

public final class DoubleValueNode extends StateRecord {

    public double value;

    public DoubleValueNode(long id, double value) {
        super(id);
        this.value = value;
    }

    @Override
    public final StateRecord create() {
        // The copy takes the current snapshot's id.
        return create(SnapshotKt.currentSnapshot().getSnapshotId());
    }

    @Override
    public final StateRecord create(long id) {
        return new DoubleValueNode(id, this.value);
    }

    @Override
    public final void assign(StateRecord record) {
        // A null record throws NullPointerException here, and any StateRecord other than a
        // DoubleValueNode throws ClassCastException on the next line.
        record.getClass();
        this.value = ((DoubleValueNode) record).value;
    }
}
