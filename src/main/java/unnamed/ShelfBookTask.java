package unnamed;

import com.fenvotix.data.domain.BeanShelfBook;
import com.fenvotix.ui.pdf.reader.MuInstance;
import io.reactivex.rxjava3.functions.Action;

public final class ShelfBookTask implements Action {
    public final int action; // 0: clear, otherwise redownload
    public final int position;
    public final BeanShelfBook book;

    public ShelfBookTask(int position, BeanShelfBook book, int action) {
        this.action = action;
        this.position = position;
        this.book = book;
    }

    @Override
    public final void run() {
        // Only action 0 clears the stored file path. Every other value enqueues a redownload of
        // the book at that position.
        if (action == 0) {
            MuInstance.clearBookFilePath(position, book);
        } else {
            MuInstance.enqueueRedownload(position, book);
        }
    }
}
