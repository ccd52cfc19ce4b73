package unnamed;

/** No (complete) CVC was recollected. */
public final class NoCvc {
    public static final NoCvc INSTANCE = new NoCvc();

    private NoCvc() {
    }
}
