package unnamed;

/** One shown content: its key and arguments. */
public final class ContentEntry {
    public final ContentKey key;
    public final ContentArgs args;

    public ContentEntry(ContentKey key, ContentArgs args) {
        this.key = key;
        this.args = args;
    }
}
