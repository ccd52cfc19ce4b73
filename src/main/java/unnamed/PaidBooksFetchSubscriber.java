/*
 * Loads the user's purchased books page by page. Each page is requested from the API service with
 * this object as the retrofit callback. Received pages are added to shared lists and announced on
 * the EventBus. An empty page ends the load: the list becomes BookCacheManager.paidBooks, is saved
 * as JSON with a timestamp, and a change event is posted. Every step first checks that requestId
 * still equals BookCacheManager.version, so a newer load makes older ones stop without touching
 * shared state.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.fenvotix.data.domain.BizPayedBook;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;

public final class PaidBooksFetchSubscriber extends BaseLoader {
    public final BookCacheManager cache;
    public final String keyword;
    /**
     * Holds every page received for this request. When paging ends, this same list, not a copy,
     * becomes BookCacheManager.paidBooks.
     */
    public final ArrayList paidBooks;
    /**
     * Also collects each non-empty page. A copy of it replaces BookCacheManager.sortedPaidBooks
     * after every page.
     */
    public final ArrayList pendingBooks;
    public final int requestId;
    public final String sortOrder;

    public PaidBooksFetchSubscriber(BookCacheManager cache, int requestId, String keyword, String sortOrder, ArrayList paidBooks, ArrayList pendingBooks) {
        this.cache = cache;
        this.requestId = requestId;
        this.keyword = keyword;
        this.sortOrder = sortOrder;
        this.paidBooks = paidBooks;
        this.pendingBooks = pendingBooks;
    }

    // Returns whether the page held books; an empty page finalizes and caches the paid list
    @Override
    public final boolean persistPaidBooks(Object obj) {
        List books = (List) obj;
        BookCacheManager.cacheCovers(books);

        boolean hasMore;
        if (books.size() != 0) {
            hasMore = true;
        } else {
            hasMore = false;
        }
        // Only the current request clears paidLoading. A superseded request returns here without
        // publishing its list.
        if (!hasMore) {
            int i = this.requestId;
            AtomicInteger atomicInteger = BookCacheManager.version;
            if (i == atomicInteger.get()) {
                BookCacheManager.paidLoading = false;
            }
            if (this.requestId != atomicInteger.get()) {
                return hasMore;
            }
            BookCacheManager.paidBooks = this.paidBooks;
            BookCacheManager.paidBooks.size();
            BookCacheManager bookManager = this.cache;
            // An empty final list skips the JSON write, so the previously stored books stay in
            // preferences. The timestamp and change event below still go out.
            if (BookCacheManager.paidBooks.size() > 0) {
                try {
                    String jsonData = JSON.toJSONString(BookCacheManager.paidBooks);
                    bookManager.storage.getClass();
                    AppUtilities.savePreference("cache_paid_books", jsonData);
                    BookCacheManager.paidBooks.size();
                } catch (Exception e) {
                }
            }
            AppUtilities storage = this.cache.storage;
            BookCacheManager.paidTime = System.currentTimeMillis();
            String timestamp = String.valueOf(BookCacheManager.paidTime);
            storage.getClass();
            AppUtilities.savePreference("cache_paid_books_time", timestamp);
            // Posted on each completed load of the current version, including loads that found
            // zero books.
            EventBus.getDefault().post(new BooksChangedEvent(3, 0));
        }
        return hasMore;
    }

    @Override
    public final void fetchPage(int i) {
        int i2 = this.requestId;
        AtomicInteger atomicInteger = BookCacheManager.version;
        // A superseded request stops paging here and sends no request.
        if (i2 != atomicInteger.get()) {
            return;
        }
        // Page 1 is always requested at once; only later pages are checked against the gate.
        if (i > 1) {
            int requestId = this.requestId;
            boolean hasPendingTabWork = false;
            // Later pages wait while a book sync for this session still has work queued
            synchronized (SessionGate.class) {
                // The check applies only when requestId equals SessionGate.activeId and differs
                // from SessionGate.lastId. The sync manager counts as busy if its pending count is
                // above zero or its task queue is not empty.
                if (requestId == SessionGate.activeId && SessionGate.lastId != requestId) {
                    BookShelfSyncManager manager = BookShelfSyncManager.getInstance();
                    boolean idle = manager.pendingCount.get() <= 0 && manager.pendingTasks.isEmpty();
                    hasPendingTabWork = !idle;
                }
            }
            if (hasPendingTabWork) {
                // The same page number is handed to DelayedTabRunnable to be requested later
                // instead of now.
                SessionGate.schedule(this.requestId, new DelayedTabRunnable(this, i, 3));
                return;
            }
        }
        String str = this.keyword;
        String str2 = this.sortOrder;
        // The second query argument is always an empty string. Passing this object to enqueue
        // routes the response back into its callback methods.
        ApiProvider.instance.service.getPurchasedOrders(i, "", str, str2).enqueue(this);
    }

    @Override
    public final void onBooksReceived(Object obj) {
        List books = (List) obj;
        int i = this.requestId;
        AtomicInteger atomicInteger = BookCacheManager.version;
        if (i != atomicInteger.get()) {
            return;
        }
        this.paidBooks.addAll(books);
        if (books != null && (!books.isEmpty())) {
            // Publishing a copy rather than pendingBooks itself keeps sortedPaidBooks from
            // changing as later pages arrive.
            this.pendingBooks.addAll(books);
            BookCacheManager.sortedPaidBooks = new ArrayList(this.pendingBooks);
        }
        if (books != null && (!books.isEmpty())) {
            StringBuilder sb = new StringBuilder();
            Iterator it = books.iterator();
            while (it.hasNext()) {
                int id = ((BizPayedBook) it.next()).id;
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(id);
            }
            ArrayList arrayList = BookCacheManager.mallBooks;
            books.size();
            // Each non-empty page is announced with just that page's books.
            EventBus.getDefault().post(new ItemListHolder(books));
        }
        // The base handling runs only after the shared lists have been updated.
        super.onBooksReceived(books);
    }

    @Override
    public final void onFetchError(Call call, Throwable t) {
        super.onFetchError(call, t);
        int i = this.requestId;
        AtomicInteger atomicInteger = BookCacheManager.version;
        // Errors from a superseded request leave paidLoading alone, so a newer load's flag is not
        // cleared.
        if (i == atomicInteger.get()) {
            BookCacheManager.paidLoading = false;
        }
    }
}
