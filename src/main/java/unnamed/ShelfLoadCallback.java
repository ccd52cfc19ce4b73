/*
 * Acts as both the success consumer and the completion action of a shelf load. accept takes a Pair
 * of a book map and a book list. It replaces the presenter's cache with the map, sorts the list
 * through the fragment and hands the list to the presenter. run posts a ShelfCountEvent to the
 * default EventBus with the size of the presenter's data.
 */
package unnamed;

import android.util.Pair;

import com.fenvotix.data.domain.RuntimeShelfBook;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class ShelfLoadCallback implements Action, Consumer {
    public final ShelfBooksPresenter presenter;

    public ShelfLoadCallback(ShelfBooksPresenter owner) {
        this.presenter = owner;
    }

    @Override
    public void accept(Object o) {
        Pair books = (Pair) o;
        ShelfBooksPresenter presenter = this.presenter;
        BookCache cache = presenter.bookCache;
        AtomicBoolean flag = AppFlags.flag;
        ShelfFragment fragment = presenter.fragment;
        // In edit mode, each incoming book copies the ckecked flag of the cached book with the
        // same id. This happens before the cache is cleared, so selections survive a reload.
        if (fragment.editMode) {
            for (RuntimeShelfBook newBook : (Iterable<RuntimeShelfBook>) ((Map) books.first).values()) {
                RuntimeShelfBook runtimeShelfBook = (RuntimeShelfBook) cache.get(newBook.id);
                if (runtimeShelfBook != null) {
                    newBook.ckecked = runtimeShelfBook.ckecked;
                }
            }
        }

        cache.clear();
        cache.putAll((Map) books.first);
        List shelfBooks = (List) books.second;
        ShelfFragment.sortBooks(fragment, shelfBooks);
        presenter.setBooks(shelfBooks);
    }

    @Override
    public void run() {
        Object loaded = presenter.data;
        // Null data is counted as zero books.
        int entryCount = loaded != null ? ((List) loaded).size() : 0;
        AtomicBoolean flag = AppFlags.flag;
        EventBus bus = EventBus.getDefault();
        ShelfCountEvent event = new ShelfCountEvent();
        System.currentTimeMillis();
        event.count = entryCount;
        bus.post(event);
    }
}
