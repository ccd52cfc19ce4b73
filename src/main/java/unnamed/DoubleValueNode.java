package unnamed;

public final class DoubleValueNode extends SnapshotRecord {

    public double value;

    public DoubleValueNode(long id, double value) {
        super(id);
        this.value = value;
    }

    @Override
    public final SnapshotRecord create(long id) {
        // The copy keeps the current value and takes the given id.
        return new DoubleValueNode(id, this.value);
    }

    @Override
    public final void assign(SnapshotRecord record) {
        // record must be a DoubleValueNode: null throws NullPointerException and other types throw
        // ClassCastException.
        record.getClass();
        this.value = ((DoubleValueNode) record).value;
    }
}
