package unnamed;

public final class SnapshotNode extends SnapshotBase {
    public SnapshotData data;
    public int version;

    public SnapshotNode(long id, SnapshotData snapshots) {
        super(id);
        this.data = snapshots;
    }

    @Override
    public final void copyFrom(SnapshotBase value) {
        // A null value throws NullPointerException here, before the cast.
        value.getClass();
        SnapshotNode snapshot = (SnapshotNode) value;
        Object bucket = ColorMatrices.lock;
        // data and version are copied together under the shared lock, so another holder of the
        // lock sees a matching pair.
        synchronized (bucket) {
            this.data = snapshot.data;
            this.version = snapshot.version;
        }
    }

    @Override
    public final SnapshotBase copyWithKey(long id) {
        // The copy shares data, but its version starts at 0.
        return new SnapshotNode(id, this.data);
    }
}
