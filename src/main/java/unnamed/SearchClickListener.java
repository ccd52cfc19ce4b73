/*
 * Sends clicks on the search screen's buttons to the activity by kind: 0 runs a search, 1 leaves
 * select mode, and any other value deletes the selected books.
 */
package unnamed;

import android.view.View;

import com.fenvotix.ui.search.SearchActivity;

/** Clicks of the search screen: 0 search button, 1 cancel select mode, 2 delete the selected books. */
public final class SearchClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final int kind;

    public SearchClickListener(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.search();
                break;
            case 1:
                activity.exitSelectMode();
                break;
            default:
                // Clears the flag directly, not through exitSelectMode, then runs the book task
                // right away on this thread.
                activity.selectMode = false;
                new BookActionTask(activity, 4).run();
                break;
        }
    }
}
