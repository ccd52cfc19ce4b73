package unnamed;

import android.util.Pair;

import com.fenvotix.data.domain.BizBookShelfPrivate;
import com.fenvotix.data.domain.RuntimeShelfBook;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the shelf books from the database for a ShelfBooksPresenter. The result pairs the books
 * keyed by id with the books in database order, both holding the same objects.
 */
public final class ShelfLoadTask implements Callable<Pair<BookCache, List<RuntimeShelfBook>>> {
    public final ShelfBooksPresenter presenter;
    public final boolean refresh;

    public ShelfLoadTask(ShelfBooksPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public Pair<BookCache, List<RuntimeShelfBook>> call() {
        List<BizBookShelfPrivate> shelf = AppUtils.getOrm().query(BizBookShelfPrivate.class);
        BookCache byId = new BookCache();
        List<RuntimeShelfBook> books = new ArrayList<>();
        if (shelf != null) {
            for (BizBookShelfPrivate item : shelf) {
                RuntimeShelfBook book = new RuntimeShelfBook(item);
                byId.put(book.id, book);
                books.add(book);
            }
        }
        return new Pair<>(byId, books);
    }
}
