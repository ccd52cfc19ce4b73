package unnamed;

import com.fenvotix.data.domain.BizBookShelfPrivate;
import com.litesuits.orm.LiteOrm;

import io.reactivex.rxjava3.functions.Action;

import java.util.List;

/** Removes books the server deleted from this device: shelf row, book file and cached entry, one id at a time. */
public final class BookDeleteTask implements Action {
    public final List<Integer> bookIds;

    public BookDeleteTask(List<Integer> bookIds) {
        this.bookIds = bookIds;
    }

    @Override
    public final void run() {
        LiteOrm orm = AppUtils.getOrm();
        for (Integer id : this.bookIds) {
            BizBookShelfPrivate book = orm.queryById(id, BizBookShelfPrivate.class);
            if (book != null) {
                orm.delete(book);
                BookFileUtils.deleteFile(book.uri);
            }
            SharedHolder.getInstance().removeBook(id);
        }
    }
}
