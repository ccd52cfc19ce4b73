package unnamed;

import com.fenvotix.data.domain.BeanShelfBook;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Kind 1 (BookShelfSync.refreshShelf): reads the shelf pages and reconciles the target book (all
 * books when targetBookId is null) with the local database; returns the reconciled books.
 */
public final class ShelfRefreshSource implements Callable<ArrayList<BeanShelfBook>> {
    public final Integer targetBookId;
    public final int version;
    public final int kind;

    public ShelfRefreshSource(Integer targetBookId, int version, int kind) {
        this.targetBookId = targetBookId;
        this.version = version;
        this.kind = kind;
    }

    @Override
    public ArrayList<BeanShelfBook> call() throws Exception {
        ArrayList<BeanShelfBook> done = new ArrayList<>();
        for (BeanShelfBook book : FetchSource.loadAll(new boolean[1])) {
            if (targetBookId == null || targetBookId == book.id) {
                BookShelfSync.saveOrUpdateLocalBook(book, true);
                done.add(book);
            }
        }
        return done;
    }
}
