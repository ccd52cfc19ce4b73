/*
 * Each call first discards results from a stale sync epoch. It then saves the page's books
 * locally, outside any lock. Under the ShelfState class lock it swaps in a new snapshot whose
 * delivered map is a fresh copy, so the previous snapshot's map is never mutated. loadedPages and
 * failures are the caller's collections and are written here directly.
 */
package unnamed;

import com.fenvotix.data.domain.BeanShelfBook;
import com.fenvotix.data.domain.RuntimeShelfBook;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.rxjava3.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

/**
 * Takes each loaded shelf page of one sync epoch (ShelfSyncManager.applySkeleton): a failed page is
 * noted in failures; otherwise its books are saved locally, the skeleton entries they fill are
 * marked delivered, the page is added to loadedPages and the shelf is told (PAGE_FILLED).
 */
public final class PageCollector implements Consumer<PageResult> {
    public final BookShelfSync controller;
    public final int epoch;
    public final Set<Integer> loadedPages;
    public final List<String> failures;

    public PageCollector(BookShelfSync controller, int epoch, Set<Integer> loadedPages, List<String> failures) {
        this.controller = controller;
        this.epoch = epoch;
        this.loadedPages = loadedPages;
        this.failures = failures;
    }

    @Override
    public void accept(PageResult result) {
        // A newer sync has moved SyncEpoch.current on, so this page is dropped and the new run's
        // sets stay untouched.
        if (epoch != SyncEpoch.current.get()) {
            return;
        }
        // Null content marks a failed page: its index goes into failures as a string and it is
        // never added to loadedPages.
        if (result.content == null) {
            failures.add(String.valueOf(result.pageIndex));
            return;
        }
        List<BeanShelfBook> books = (List<BeanShelfBook>) result.content;
        for (BeanShelfBook book : books) {
            BookShelfSync.saveOrUpdateLocalBook(book, false);
        }
        synchronized (ShelfState.class) {
            // Outside the FILLING phase of this epoch the books are still saved and the page still
            // counted; only the snapshot stays as it was.
            if (ShelfState.isPhase(epoch, ShelfPhase.FILLING)) {
                ShelfSnapshot s = ShelfState.snapshot;
                Map delivered = new HashMap(s.delivered);
                for (Object o : s.books) {
                    RuntimeShelfBook skeleton = (RuntimeShelfBook) o;
                    for (BeanShelfBook book : books) {
                        // Example: skeleton ids 5, 7, 9 and page ids 7, 9 add delivered entries
                        // for 7 and 9.
                        if (book.id == skeleton.id) {
                            delivered.put(book.id, RuntimeShelfBook.fillFromSkeleton(skeleton, book));
                        }
                    }
                }
                // Only delivered changes; phase, epoch, books and total carry over.
                ShelfState.snapshot = new ShelfSnapshot(s.phase, s.epoch, s.books, delivered, s.total);
            }
        }
        // Reached even when the snapshot was left alone.
        loadedPages.add(result.pageIndex);
        EventBus.getDefault().post(new ShelfSkeletonEvent(ShelfSkeletonEvent.Type.PAGE_FILLED));
    }
}
