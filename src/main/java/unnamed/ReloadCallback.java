package unnamed;

import com.fenvotix.ui.home.BookDetailActivity;

import java.util.concurrent.Callable;

/** Fetches the activity's book detail again, synchronously; the retrofit Response is the result. */
public final class ReloadCallback implements Callable {
    public final BookDetailActivity activity;
    public final int kind;

    public ReloadCallback(BookDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        return ApiProvider.instance.service.getBookDetail(activity.book.id).execute();
    }
}
