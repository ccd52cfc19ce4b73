package unnamed;

import com.fenvotix.ui.home.BookDetailActivity;

// Progress callback of the book-info load; the activity handles the result as the task's listener.
public final class BookInfoCallback implements RefreshCallback {
    public final BookDetailActivity activity;

    public BookInfoCallback(BookDetailActivity activity) {
        this.activity = activity;
    }
}
