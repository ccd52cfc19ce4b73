/*
 * Read-only Compose snapshot that reference-counts itself and its nested snapshots. nestedCount
 * starts at 1 for the snapshot itself, and each nested activation adds one. Each deactivation
 * removes one, and reaching zero closes and releases the snapshot. Reads go to the given observer,
 * there is no write observer, and any recorded modification throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.snapshots.Snapshot;

public final class ReadOnlySnapshot extends Snapshot {
    public final Function1 readObserver;
    public int nestedCount;

    public ReadOnlySnapshot(long j, InvalidIdSet invalid, Function1 function1) {
        super(j, invalid);
        this.readObserver = function1;
        this.nestedCount = 1;
    }

    @Override
    public final void dispose() {
        // Repeated dispose calls stop here, so the snapshot's own count is dropped only once.
        if (disposed) {
            return;
        }
        nestedDeactivated();
        disposed = true;
        synchronized (SnapshotGlobals.lock) {
            releasePinned();
        }
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final void nestedActivated() {
        this.nestedCount++;
    }

    @Override
    public final void nestedDeactivated() {
        int count = this.nestedCount - 1;
        this.nestedCount = count;
        // Example: after one nestedActivated the count is 2. Dispose makes it 1, and only the
        // matching nestedDeactivated brings it to 0 and closes the snapshot.
        if (count == 0) {
            closeAndRelease();
        }
    }

    @Override
    public final void notifyObjectsInitialized() {
    }

    @Override
    public final void recordModified(StateObject stateObject) {
        GlobalSnapshot globalSnapshot = SnapshotGlobals.globalSnapshot;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final Snapshot takeNestedSnapshot(Function1 function1) {
        SnapshotGlobals.validateOpen(this);
        // The nested snapshot keeps this id and invalid set, with the caller's observer and this
        // one combined by mergeObservers; it fails if this snapshot is no longer open.
        return new NestedReadOnlySnapshot(this.snapshotId, this.invalid, SnapshotGlobals.mergeObservers(function1, this.readObserver, true), this);
    }
}
