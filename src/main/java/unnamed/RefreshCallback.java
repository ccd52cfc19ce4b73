package unnamed;

/** Listener told about page loading (start, page asked, completion) and about a finished reload. */
public interface RefreshCallback {
    default void onLoadPage(int page) {
    }

    default void onLoadStart() {
    }

    default void onLoadComplete(boolean success, boolean hasMore) {
    }

    default void onFinished() {
    }
}
