package unnamed;

import com.fenvotix.ui.home.BookDetailActivity;

/**
 * Deferred steps of the book detail screen: 1 reloads the book after a file update, 2 runs
 * downloadBook on the main thread, 3 returns home after a download started. Kind 0 (back from the
 * app settings screen) shows nothing in the tree and does nothing.
 */
public final class BookDetailRunnable implements Runnable {
    public final BookDetailActivity activity;
    public final int kind;

    public BookDetailRunnable(BookDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                activity.setupBook(activity.book, true);
                break;
            case 2:
                activity.downloadBook();
                break;
            case 3:
                activity.returnToHome();
                break;
            default:
                break;
        }
    }
}
