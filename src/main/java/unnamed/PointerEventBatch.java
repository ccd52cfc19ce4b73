package unnamed;

import androidx.collection.LongSparseArray;

/** The pointer changes of one input event, by pointer id, with the event they came from. */
public final class PointerEventBatch {
    public final LongSparseArray changes;
    public final StateHolder3 event;

    public PointerEventBatch(LongSparseArray changes, StateHolder3 event) {
        this.changes = changes;
        this.event = event;
    }
}
