package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Paging state of a list: enabled, loading, hasMore, the preload flag and the threshold (items
 * left before the end), with the load-more callback in onLoadMore.
 */
public class LoadMoreHelper extends RecyclerView.OnScrollListener {
    public boolean enabled;
    public boolean loading;
    public boolean hasMore = true;
    public boolean preload;
    public int threshold;
    public CompositeHandler onLoadMore;

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
