package unnamed;

/** Posted when a book's download changes state. */
public final class DownloadStateEvent {
    public final int id;
    public final boolean failed;

    public DownloadStateEvent(int id, boolean failed) {
        this.id = id;
        this.failed = failed;
    }
}
