package unnamed;

/** Identifies the content shown. */
public final class ContentKey {
    public final Object key;

    public ContentKey(Object key) {
        this.key = key;
    }
}
