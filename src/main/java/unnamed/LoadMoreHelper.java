package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Paging state of a list: enabled, loading, hasMore and the threshold (items left before the end).
 * LoadMoreListener is the scroll listener that extends it, so both names share one state.
 */
public class LoadMoreHelper extends RecyclerView.OnScrollListener {
    public boolean enabled;
    public boolean loading;
    public boolean hasMore = true;
    public int threshold;

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
