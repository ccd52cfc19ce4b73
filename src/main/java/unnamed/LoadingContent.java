package unnamed;

/** Content state of a loading screen: whether it loads, and its message. */
public final class LoadingContent {
    public final boolean loading;
    public final ContentMessage message;

    public LoadingContent(boolean loading, ContentMessage message) {
        this.loading = loading;
        this.message = message;
    }
}
