/*
 * Keeps one lazily created, process-wide instance that holds a thread-safe queue. It also offers a
 * static copy of server book fields onto a shelf entry. getInstance uses double-checked locking on
 * the volatile field, and updateBook overwrites the entry in place before saving it.
 */
package unnamed;

import com.fenvotix.data.bean.BeanBook;
import com.fenvotix.data.domain.BeanShelfBook;
import com.fenvotix.data.domain.BizBookShelfPrivate;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Process-wide holder of queued book service requests. updateBook copies the server's current
 * data of a book onto its shelf entry and saves it.
 */
public final class ServiceManager {
    /**
     * volatile makes the unlocked first check see an instance fully built by another thread.
     */
    private static volatile ServiceManager instance;

    public final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();

    public static ServiceManager getInstance() {
        if (instance == null) {
            synchronized (ServiceManager.class) {
                if (instance == null) {
                    instance = new ServiceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Both arguments must be non-null. Each listed field is overwritten even when the server value
     * is null, and fields not listed keep their shelf values.
     */
    public static void updateBook(BeanShelfBook shelfBook, BeanBook book) {
        shelfBook.name = book.name;
        shelfBook.sub_name = book.sub_name;
        shelfBook.author = book.author;
        shelfBook.publisher = book.publisher;
        shelfBook.publish_time = book.publish_time;
        shelfBook.introduction = book.introduction;
        shelfBook.cover = book.cover;
        shelfBook.category = book.category;
        shelfBook.category_name = book.category_name;
        shelfBook.language = book.language;
        shelfBook.price = book.price;
        shelfBook.rank = book.rank;
        shelfBook.updated_at = book.updated_at;
        // Saved only after every field is set, so the stored record carries the whole update.
        AppUtils.getOrm().save(new BizBookShelfPrivate(shelfBook));
    }
}
