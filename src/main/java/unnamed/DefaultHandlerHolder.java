package unnamed;

/** Shared handler bound by ProviderFactory4 (id 22); nothing in the tree calls it. */
public final class DefaultHandlerHolder {
    public static final DefaultHandlerHolder INSTANCE = new DefaultHandlerHolder();

    private DefaultHandlerHolder() {
    }
}
