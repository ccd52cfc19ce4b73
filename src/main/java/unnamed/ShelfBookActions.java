package unnamed;

import android.content.Context;

import com.fenvotix.data.domain.BeanShelfBook;
import com.fenvotix.data.domain.BizBookPreview;
import com.fenvotix.ui.pdf.reader.MuInstance;

/**
 * Opens a book found by the shelf search in the reader (as BookOpener does for a shelf row), then
 * runs onOpened. A book without a local shelf row is not opened.
 */
public final class ShelfBookActions {
    private ShelfBookActions() {
    }

    public static void open(Context context, BizBookPreview preview, Runnable onOpened) {
        BeanShelfBook book = AppUtils.getOrm().queryById(preview.id, BeanShelfBook.class);
        if (book == null) {
            return;
        }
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
