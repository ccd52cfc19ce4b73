package unnamed;

import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.data.domain.BizBookPreview;
import com.fenvotix.ui.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

// Server search for the keyword (first page; the whole store, category 0, unless the screen is a
// category page, mode 2); the matches are published and the screen refreshed.
public final class OnlineSearchTask extends AsyncTaskBase {
    public final SearchActivity activity;
    public final String keyword;

    public OnlineSearchTask(SearchActivity activity, String keyword) {
        super(activity, true);
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public final void doInBackground() {
        List<BizBookPreview> books = new ArrayList<>();
        try {
            BeanResponse<List<BizBookPreview>> response = ApiProvider.instance.service.searchBooks(keyword, 1, activity.mode == 2 ? activity.category : 0).execute().body();
            if (response != null && response.succ && response.data != null) books = response.data;
        } catch (Exception ignored) {
        }
        publishResults(books);
        activity.refreshView();
    }
}
