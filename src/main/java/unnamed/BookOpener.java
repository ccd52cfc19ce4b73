package unnamed;

import android.content.Context;

import com.fenvotix.data.domain.RuntimeShelfBook;
import com.fenvotix.ui.pdf.reader.MuInstance;

/**
 * Opens a shelf book in the reader (the reader reports a missing or broken file itself), then runs
 * onOpened. The book counts as busy in BookOpenGuard while it opens.
 */
public final class BookOpener {
    private BookOpener() {
    }

    public static void open(Context context, RuntimeShelfBook book, Runnable onOpened) {
        BookOpenGuard guard = BookOpenGuard.getInstance();
        if (!guard.enter(book.id)) {
            return;
        }
        try {
            MuInstance.Instance().openReaderActivity(context, book);
        } finally {
            guard.exit(book.id);
        }
        if (onOpened != null) {
            onOpened.run();
        }
    }
}
