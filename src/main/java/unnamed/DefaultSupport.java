package unnamed;

/** The default support object of themed content (carries nothing). */
public final class DefaultSupport {
    public static final DefaultSupport DEFAULT = new DefaultSupport();

    private DefaultSupport() {
    }
}
