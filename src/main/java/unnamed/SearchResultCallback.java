package unnamed;

import com.fenvotix.ui.search.SearchActivity;

// Progress callback of one search run (activity and keyword kept); the run's results reach the
// activity through the task itself, so the callback's steps show nothing of their own.
public final class SearchResultCallback implements RefreshCallback {
    public final SearchActivity activity;
    public final String keyword;

    public SearchResultCallback(SearchActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }
}
