/*
 * Compose snapshot state record holding a persistent list and a version number. assign copies both
 * fields from another record under the ColorMatrices.lock monitor. create builds a record that
 * shares the same list, using the current snapshot's id or a given id.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

public final class SnapshotNode extends StateRecord {
    public PersistentList data;
    public int version;

    public SnapshotNode(long id, PersistentList snapshots) {
        super(id);
        this.data = snapshots;
    }

    @Override
    public final void assign(StateRecord value) {
        // A null value throws here, and a record of another type fails the cast below.
        value.getClass();
        SnapshotNode snapshot = (SnapshotNode) value;
        Object bucket = ColorMatrices.lock;
        // Both fields change together under the lock, so code that also holds it sees a matching
        // pair.
        synchronized (bucket) {
            this.data = snapshot.data;
            this.version = snapshot.version;
        }
    }

    @Override
    public final StateRecord create() {
        return create(SnapshotKt.currentSnapshot().getSnapshotId());
    }

    @Override
    public final StateRecord create(long id) {
        // Only the list is passed on, so the new record's version starts at 0 rather than this
        // record's version.
        return new SnapshotNode(id, this.data);
    }
}
