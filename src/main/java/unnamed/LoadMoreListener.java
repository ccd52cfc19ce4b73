package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Load-more scroll listener of a paged list: while enabled, not loading and with more pages, reaching
 * the end of the list (or, with autoLoad, threshold items before it) marks it loading and calls the
 * listener once.
 */
public class LoadMoreListener extends LoadMoreHelper {
    public boolean autoLoad;
    /** Told to load the next page: a LifecycleCallbacks (onEvent) or a Runnable. */
    public Object listener;

    /** setEnabled under the name the search task's listener calls. */
    public final void enable(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    /** Marks the last page load finished, so scrolling can ask for the next one. */
    public void onEvent() {
        loading = false;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        checkLoadMore(recyclerView);
    }

    public final void checkLoadMore(RecyclerView recyclerView) {
        if (!enabled || loading || !hasMore) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int itemCount = layoutManager.getItemCount();
        int last = -1;
        if (layoutManager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
        }
        if (itemCount > 0 && last >= itemCount - 1 - (autoLoad ? threshold : 0)) {
            loading = true;
            if (listener instanceof LifecycleCallbacks) {
                ((LifecycleCallbacks) listener).onEvent();
            } else if (listener instanceof Runnable) {
                ((Runnable) listener).run();
            }
        }
    }
}
