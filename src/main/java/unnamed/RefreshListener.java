package unnamed;

import com.fenvotix.data.domain.RuntimeShelfBook;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * kind 0: pull-to-refresh of a ShelfFragment; it reloads the shelf, asks for a sync pass when server
 * sync is on, and stops the spinner a moment later through the fragment's refreshRunnable. kind 2:
 * sort key of a shelf book while skeletons show, its read time from the map in target, else the
 * book's own skeleton read time.
 */
public final class RefreshListener implements EdgeListener, Function1 {
    public final Object target;
    public final int kind;

    public RefreshListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onEdgeReached(VerticalEdge edge) {
        ShelfFragment fragment = (ShelfFragment) target;
        if (fragment.shelfData != null) {
            fragment.shelfData.loadBooks(true);
        }
        // with server sync, the pull also asks for a sync pass (the server's shelf, then the markups)
        if (AppSession.isLoggedIn() && AppSession.isServerSyncEnabled()) {
            RxCacheUtils.record("書架下拉刷新");
        }
        if (fragment.refreshLayout != null) {
            fragment.refreshLayout.removeCallbacks(fragment.refreshRunnable);
            fragment.refreshLayout.postDelayed(fragment.refreshRunnable, 1000L);
        }
    }

    @Override
    public Object invoke(Object o) {
        RuntimeShelfBook book = (RuntimeShelfBook) o;
        Object time = ((Map) target).get(Integer.valueOf(book.id));
        return time instanceof Long ? time : Long.valueOf(book.skeletonReadTime);
    }
}
