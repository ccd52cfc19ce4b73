/*
 * Collects a store listing page by page and, once a page comes back empty, publishes the gathered
 * books and categories to BookCacheManager's static cache and to saved preferences. fetchPage
 * enqueues the request with this object as its callback, onBooksReceived appends each page, and
 * persistPaidBooks decides when paging has finished. requestId is compared with BookCacheManager's
 * version so that a stale request publishes nothing.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.fenvotix.data.bean.BeanStore;
import com.fenvotix.data.domain.BizBookStore;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;

public final class MallCacheCallback extends BaseLoader {
	public final BookCacheManager cacheOwner;
	public final ArrayList bookList;
	public final ArrayList categoryList;
	public final int requestId;

	public MallCacheCallback(BookCacheManager owner, ArrayList books, ArrayList categories, int version) {
		super();
		this.cacheOwner = owner;
		this.bookList = books;
		this.categoryList = categories;
		this.requestId = version;
	}

	@Override
	public final boolean persistPaidBooks(Object data) {
		BeanStore store = (BizBookStore) data;
		BookCacheManager.cacheCovers(store.list);
		boolean success = false;
		// A null list and an empty list both count as the end of paging, and false is returned in
		// both cases.
		if (store.list != null && store.list.size() != 0) {
			success = true;
		}
		// The collected results are stored once a page comes back empty
		if (!success) {
			// The marker is cleared only when this request holds it, so a marker set by a newer
			// request is kept.
			if (BookCacheManager.cachedVersion == requestId) {
				BookCacheManager.cachedVersion = -1;
			}
			// For example, requestId 3 with version 4 skips the whole publishing block.
			if (requestId != BookCacheManager.version.get()) {
			} else {
				BookCacheManager.mallBooks = bookList;
				// Categories are written only if some page supplied them, so the saved header is
				// not replaced by an empty list.
				if (!categoryList.isEmpty()) {
					BookCacheManager.cachedBooks = categoryList;
					AppUtilities storage = cacheOwner.storage;
					String json = JSON.toJSONString(categoryList);
					storage.getClass();
					AppUtilities.savePreference("cache_mall_header", json);
				}

				BookCacheManager.mallBooks.size();

				BookCacheManager cacheOwner = this.cacheOwner;
				if (BookCacheManager.mallBooks.size() > 0) {
					// Any exception from serializing or saving is swallowed, so the writer and
					// event below still run.
					try {
						String json = JSON.toJSONString(BookCacheManager.mallBooks);
						cacheOwner.storage.getClass();
						AppUtilities.savePreference("cache_mall", json);
						AppUtilities storage = cacheOwner.storage;
						// The same timestamp goes into the static mallTime field and into the
						// preference.
						String content = String.valueOf(BookCacheManager.mallTime = System.currentTimeMillis());
						storage.getClass();
						AppUtilities.savePreference("cache_mall_time", content);
						BookCacheManager.mallBooks.size();
					} catch (Exception e) {
					}
				}

				CacheExecutor executor = CacheExecutor.INSTANCE;
				executor.getClass();
				new CacheWriter(executor).start();
				// The event is posted only after the cache and preferences have been updated.
				EventBus.getDefault().post(new BooksChangedEvent(1, 0));
			}
		}
		return success;
	}

	@Override
	public final void fetchPage(int type) {
		ArrayList books = BookCacheManager.mallBooks;


		ApiProvider.instance.service.getStoreBooks(type).enqueue(this);
	}

	@Override
	public final void onBooksReceived(Object data) {
		BeanStore store = (BizBookStore) data;
		ArrayList categories = categoryList;
		if (store != null && store.list != null) {
			ArrayList books = BookCacheManager.mallBooks;
			store.list.size();
			if (store.list.size() > 0) {
				int id = store.list.get(0).id;
				String name = store.list.get(0).name;
			}
			bookList.addAll(store.list);
		}
		if (store != null && store.categories != null) {
			// Only the first page that carries categories fills categoryList; categories on later
			// pages are ignored.
			if (categories.isEmpty()) {
				categories.addAll(store.categories);
			}
		}
		// The base loader receives the page even when it is null.
		super.onBooksReceived(store);
	}

	@Override
	public final void onFetchError(Call call, Throwable e) {
		super.onFetchError(call, e);
		if (BookCacheManager.cachedVersion == requestId) {
			BookCacheManager.cachedVersion = -1;
		}
	}
}
