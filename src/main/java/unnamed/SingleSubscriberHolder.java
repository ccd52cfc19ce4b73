package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleSubscriberHolder {
    public final EventSource source;
    public final AtomicReference pending;

    public SingleSubscriberHolder(EventSource source) {
        this.source = source;
        // The slot starts empty. AtomicReference lets it be swapped atomically.
        this.pending = new AtomicReference(null);
    }
}
