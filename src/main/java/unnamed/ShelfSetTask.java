package unnamed;

import com.fenvotix.data.domain.BeanShelfBook;
import com.fenvotix.data.domain.BizBookShelfPrivate;

import java.util.ArrayList;
import java.util.Set;

/**
 * Kind 3 (BookShelfSync.syncShelfBooks): with the full set of server shelf ids, removes the local
 * shelf books the server no longer lists (row and file), unless the cache version moved on.
 */
public final class ShelfSetTask implements Runnable, io.reactivex.rxjava3.functions.Action {
    public final Set serverIds;
    public final int version;
    public final int kind;

    public ShelfSetTask(Set serverIds, int version, int kind) {
        this.serverIds = serverIds;
        this.version = version;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (version != BookCacheManager.version.get()) {
            return;
        }
        ArrayList<BeanShelfBook> local = AppUtils.getOrm().query(BeanShelfBook.class);
        boolean changed = false;
        for (BeanShelfBook book : local) {
            if (!serverIds.contains(book.id)) {
                AppUtils.getOrm().delete(new BizBookShelfPrivate(book));
                BookFileUtils.deleteFile(book.uri);
                changed = true;
            }
        }
        if (changed) {
            new ShelfChangeNotifier().notifyChanged();
        }
    }
}
