package unnamed;

import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.data.domain.BeanShelfBook;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import retrofit2.Response;

/**
 * Reads every shelf page (BookShelfSync.fetchShelfBooks), reconciles each book with the local
 * database and collects the server ids. flags[0] is set when all pages were read, so the later
 * whole-shelf sync may drop local books the server no longer lists.
 */
public final class FetchSource implements Callable<ArrayList<BeanShelfBook>> {
    public final BookShelfSync sync;
    public final boolean[] flags;
    public final Set serverIds;
    public final int version;

    public FetchSource(BookShelfSync sync, boolean[] flags, Set serverIds, int version) {
        this.sync = sync;
        this.flags = flags;
        this.serverIds = serverIds;
        this.version = version;
    }

    @Override
    public ArrayList<BeanShelfBook> call() throws Exception {
        ArrayList<BeanShelfBook> books = loadAll(flags);
        for (BeanShelfBook book : books) {
            serverIds.add(book.id);
            BookShelfSync.saveOrUpdateLocalBook(book, false);
        }
        return books;
    }

    /** All shelf pages from 1 until an empty page; complete[0] tells whether every page answered. */
    public static ArrayList<BeanShelfBook> loadAll(boolean[] complete) throws Exception {
        ArrayList<BeanShelfBook> all = new ArrayList<>();
        for (int page = 1; ; page++) {
            Response<BeanResponse<List<BeanShelfBook>>> response =
                    ApiProvider.instance.service.getShelfBooks(page).execute();
            BeanResponse<List<BeanShelfBook>> body = response.body();
            if (!response.isSuccessful() || body == null || !body.succ) {
                complete[0] = false;
                return all;
            }
            if (body.data == null || body.data.isEmpty()) {
                complete[0] = true;
                return all;
            }
            all.addAll(body.data);
        }
    }
}
