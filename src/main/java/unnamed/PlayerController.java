package unnamed;

import com.fenvotix.ui.home.CategoryDetailActivity;

import retrofit2.Call;
import retrofit2.Callback;

/** Pages the books of one category (CategoryDetailActivity.bookLoader). */
public final class PlayerController extends PagedLoader {
    public final int category;
    public final CategoryDetailActivity activity;

    public PlayerController(int category, CategoryDetailActivity activity) {
        this.category = category;
        this.activity = activity;
    }

    @Override
    protected Call createCall(int page) {
        return ApiProvider.instance.service.getCategoryBooks(category, page);
    }

    /** The page's request callback: it also hides the page's spinner and tells of an unknown host. */
    @Override
    protected Callback newCallback() {
        return new CategoryDetailCallback(this);
    }
}
