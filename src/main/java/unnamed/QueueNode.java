package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Node of a linked queue: holds one element, and refers to the next node through the reference. */
public final class QueueNode extends AtomicReference<Object> {
    public Object value;
}
