package unnamed;

/** A download setting read (and not used further) before a book file is queued; nothing in the tree sets it. */
public final class DownloadSettings {
    public static int value;

    private DownloadSettings() {
    }
}
