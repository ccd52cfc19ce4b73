/*
 * Loads one book category page by page, collecting every page's entries, and when an empty page
 * arrives it publishes them as BookCacheManager's static list for that category, saves that list
 * as JSON in preferences, records a timestamp and posts a BooksChangedEvent. A global version and
 * a per-category claim slot in categoryVersions, both shared through BookCacheManager and changed
 * under its class lock, stop two loaders of the same generation from running at once and make
 * results from a loader whose generation is outdated be dropped.
 */
package unnamed;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;

public final class CategoryLoader extends BaseLoader {
    public final BookCacheManager owner;
    /**
     * Entries from every page received so far, in arrival order; published as a whole only once
     * the empty final page arrives.
     */
    public final ArrayList items = new ArrayList();
    public final int category;
    /**
     * Snapshot of the global version at construction; once the version moves on, this loader is
     * stale, its results are dropped and its claim in categoryVersions no longer matches.
     */
    public final int generation;

    public CategoryLoader(BookCacheManager manager, int category) {
        this.owner = manager;
        this.category = category;
        this.generation = BookCacheManager.version.get();
    }

    /**
     * Returns true for a non-empty page and false for an empty one, which ends the run: only then
     * is the claim released and, if the generation is still current, the collected items
     * published.
     */
    @Override // unnamed.BaseLoader
    public final boolean persistPaidBooks(Object input) {
        List data = (List) input;
        BookCacheManager.cacheCovers(data);
        boolean hasMore = data.size() != 0;
        if (!hasMore) {
            releaseLock();
            if (this.generation != BookCacheManager.version.get()) {
                return hasMore;
            }
            ArrayList loaded = this.items;
            // Categories 1 to 6 each replace their own static list with this loader's items list
            // itself, by reference, with no copy made.
            switch (this.category) {
                case 1:
                    BookCacheManager.freeBooks = loaded;
                    break;
                case 2:
                    BookCacheManager.categoryListTwo = loaded;
                    break;
                case 3:
                    BookCacheManager.categoryListThree = loaded;
                    break;
                case 4:
                    BookCacheManager.categoryListFour = loaded;
                    break;
                case 5:
                    BookCacheManager.categoryListFive = loaded;
                    break;
                case 6:
                    BookCacheManager.categoryListSix = loaded;
                    break;
            }
            ((ArrayList) BookCacheManager.listForCategory(this.category)).size();
            BookCacheManager manager = this.owner;
            int cacheCategory = this.category;
            ArrayList list = (ArrayList) BookCacheManager.listForCategory(cacheCategory);
            if (list.size() > 0) {
                // Serialization or storage failures are swallowed, so the timestamp and event
                // below still happen.
                try {
                    String json = JSON.toJSONString(list);
                    AppUtilities storage = manager.storage;
                    AppUtilities defaultInstance = AppUtilities.instance;
                    storage.getClass();
                    // The key ends in the category number, e.g. cache_category_3 for category 3.
                    AppUtilities.savePreference("cache_category_" + cacheCategory, json);
                    list.size();
                } catch (Exception e) {
                    new StringBuilder("儲存類別 ").append(cacheCategory).append(" 資料失敗");
                }
            }
            int index = this.category;
            if (index >= 1 && index <= 6) {
                BookCacheManager.categoryTimes[index] = System.currentTimeMillis();
            }
            EventBus.getDefault().post(new BooksChangedEvent(2, this.category));
        }
        return hasMore;
    }

    /**
     * Page 1 starts a run: under the class lock it writes this generation into the category's
     * slot, or returns without fetching if the slot already holds it. E.g. with version 7, the
     * first loader sets slot 3 from -1 to 7 and fetches, and a second version-7 loader finds 7 and
     * stops. Later pages skip the claim, and a stale generation releases and stops before any
     * request is queued.
     */
    @Override // unnamed.BaseLoader
    public final void fetchPage(int result) {
        if (result == 1) {
            synchronized (BookCacheManager.class) {
                int category = this.category;
                if (category >= 1 && category <= 6) {
                    int[] versions = BookCacheManager.categoryVersions;
                    int current = versions[category];
                    int generation = this.generation;
                    if (current == generation) {
                        return;
                    }
                    versions[category] = generation;
                }
            }
        }
        if (this.generation != BookCacheManager.version.get()) {
            releaseLock();
            return;
        }
        int category = this.category;
        ApiProvider.instance.service.getCategoryBooks(category, result).enqueue(this);
    }

    /**
     * Resets the slot to -1 only while it still holds this generation, so an older loader never
     * clears a newer loader's claim.
     */
    public final void releaseLock() {
        synchronized (BookCacheManager.class) {
            int category = this.category;
            if (category >= 1 && category <= 6) {
                int[] versions = BookCacheManager.categoryVersions;
                if (versions[category] == this.generation) {
                    versions[category] = -1;
                }
            }
        }
    }

    @Override // unnamed.BaseLoader
    public final void onBooksReceived(Object obj) {
        List list = (List) obj;
        if (list != null) {
            this.items.addAll(list);
        }
        super.onBooksReceived(list);
    }

    /**
     * Releasing after a failure lets a later page-1 fetch for this category claim the slot again.
     */
    @Override // unnamed.BaseLoader
    public final void onFetchError(Call call, Throwable error) {
        super.onFetchError(call, error);
        releaseLock();
    }
}
