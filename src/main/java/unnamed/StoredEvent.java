package unnamed;

/** An event read back from the store: row id, its transport context and the record. */
public final class StoredEvent {
    public final long id;
    public final TransportContext context;
    public final EventRecord record;

    public StoredEvent(long id, TransportContext context, EventRecord record) {
        this.id = id;
        this.context = context;
        this.record = record;
    }
}
