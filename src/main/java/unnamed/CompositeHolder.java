package unnamed;

/** Holder of the one DownloadComposite. */
public final class CompositeHolder {
    public static final DownloadComposite composite = new DownloadComposite();

    private CompositeHolder() {
    }
}
