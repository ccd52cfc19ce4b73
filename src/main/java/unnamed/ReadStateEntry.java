package unnamed;

/** One pending read state to upload: book id, page, read-event flag and the timestamp sent. */
public final class ReadStateEntry {
    public final int id;
    public final int lastReadPage;
    public final boolean readEvent;
    public final long timestamp;

    public ReadStateEntry(int id, int lastReadPage, boolean readEvent, long timestamp) {
        this.id = id;
        this.lastReadPage = lastReadPage;
        this.readEvent = readEvent;
        this.timestamp = timestamp;
    }
}
