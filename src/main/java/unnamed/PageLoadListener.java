package unnamed;

/**
 * Told by a paged list loader when a first-page load starts, when a next-page load starts, and when
 * a load has ended.
 */
public interface PageLoadListener {
    void onRefreshStart(int page);

    void onLoadMoreStart();

    void onLoadFinished(boolean success, boolean checkMore);
}
