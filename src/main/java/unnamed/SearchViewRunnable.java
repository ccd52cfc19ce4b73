package unnamed;

import android.view.View;

import com.fenvotix.ui.search.SearchActivity;

/**
 * UI steps of the search screen: 0 shows the progress bar when a search starts, 1 (refreshView)
 * hides it and shows the results the current search task published.
 */
public final class SearchViewRunnable implements Runnable {
    public final SearchActivity activity;
    public final int kind;

    public SearchViewRunnable(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.binding == null) {
            return;
        }
        if (kind == 0) {
            activity.binding.loading.setVisibility(View.VISIBLE);
            return;
        }
        activity.binding.loading.setVisibility(View.GONE);
        AsyncTaskBase task = activity.searchTask;
        if (task != null && task.published != null && activity.adapter != null) {
            activity.adapter.setItems(task.published);
            activity.adapter.notifyDataSetChanged();
        }
    }
}
