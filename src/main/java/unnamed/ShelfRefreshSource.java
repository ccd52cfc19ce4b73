package unnamed;

import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.data.domain.BeanShelfBook;
import com.fenvotix.data.markup.BeanBookReadState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Kind 1 (BookShelfSync.refreshShelf): reads the shelf pages and reconciles the target book (all
 * books when targetBookId is null) with the local database, and stores the target book's page from the server;
 * returns the reconciled books.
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
        if (targetBookId != null) {
            storeServerPage(targetBookId);
        }
        return done;
    }

    /**
     * The server's read state of the book (v3/books/page/get) becomes the stored one, which the reader opening the book
     * (MuInstance.startBackgroundSync) compares with its own page; a page read here and not yet uploaded is kept.
     */
    private static void storeServerPage(int bookId) throws Exception {
        BeanResponse<List<BeanBookReadState>> body = ApiProvider.instance.service.getReadStates().execute().body();
        if (body == null || !body.succ || body.data == null) {
            return;
        }
        for (BeanBookReadState state : body.data) {
            synchronized (BookReadStates.class) {
                if (state.id == bookId && !BookReadStates.loadState(bookId).isPendingUpload()) {
                    ReadStateCache.save(state);
                }
            }
        }
    }
}
