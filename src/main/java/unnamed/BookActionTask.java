/*
 * Runs one of several unrelated jobs on a Runnable, chosen by taskId. Some jobs dismiss a dialog
 * on one of several screens. Others delete the selected books from the search list or the shelf.
 * The no-argument constructor selects a job that waits on pre-logout signals before handing off to
 * SettleAndSyncTask. target is cast per case, so the id passed in must match the object's type.
 * Both deletion paths remove items from the in-memory list first, then delete rows inside one
 * database transaction, and only after that notify the shelf sync for each id.
 */
package unnamed;

import com.fenvotix.data.domain.BeanShelfBook;
import com.fenvotix.data.domain.BizBookPreview;
import com.fenvotix.data.domain.BizBookShelfPrivate;
import com.fenvotix.data.domain.RuntimeShelfBook;
import com.fenvotix.device.DeviceManageActivity;
import com.fenvotix.login.AccountForgotPasswordActivity;
import com.fenvotix.login.AccountRegisterActivity;
import com.fenvotix.ui.home.HomeActivity;
import com.fenvotix.ui.search.SearchActivity;
import com.litesuits.orm.LiteOrm;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import unnamed.SignalGate;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;

public final class BookActionTask extends TransactionBase implements Runnable {
	public Object target;
	/**
	 * Ids 0 to 5 need a matching target; any other value runs the default branch, and 6 is what
	 * the no-argument constructor sets.
	 */
	public final int taskId;

	public BookActionTask(Object target, int taskId) {
		super();
		this.taskId = taskId;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (taskId) {
			// Cases 0 to 2 do nothing when the dialog was never created.
			case 0: {
				SingleConfirmDialog dialog = ((AccountForgotPasswordActivity) target).loadingDialog;
				if (dialog != null) {
					dialog.dismiss();
					return;
				}
				return;
			}
			case 1: {
				SingleConfirmDialog dialog = ((AccountRegisterActivity) target).captchaRequest;
				if (dialog != null) {
					dialog.dismiss();
					return;
				}
				return;
			}
			case 2: {
				SingleConfirmDialog dialog = ((DeviceManageActivity) target).pendingRequest;
				if (dialog != null) {
					dialog.dismiss();
					return;
				}
				return;
			}
			case 3: {
				((HomeActivity) target).forceLogoutDialog.dismiss();
				return;
			}
			// Deletes every selected preview in three steps: list, then database and files, then
			// the search screen is reset to input mode.
			case 4: {
				SearchActivity activity = (SearchActivity) target;
				ArrayList<BizBookPreview> previews = activity.adapter.items;

				// 收集被勾選的書 → 加入刪除清單
				ArrayList<BizBookPreview> deleteList = new ArrayList<>();
				for (BizBookPreview book : previews) {
					if (book.selected) {
						deleteList.add(book);
					}
				}

				// 從 RecyclerView 資料中移除
				previews.removeAll(deleteList);

				// 刪除所有被勾選書籍（在同一個 transaction 裡）
				LiteOrm orm = AppUtils.getOrm();
				// All deletes share one transaction, so endTransaction in the finally rolls every
				// row back unless setTransactionSuccessful was reached.
				orm.getWritableDatabase().beginTransaction();
				try {
					for (BizBookPreview preview : deleteList) {
						// The id leaves the shared set even when the book has no stored row any
						// more.
						SharedSetHolder.sharedSet.remove(preview.id);
						// 取得 DB 中的書籍資料（含 uri）
						BeanShelfBook dbBook = AppUtils.getOrm().queryById(preview.id, BeanShelfBook.class);
						// A preview with no stored row is skipped for file, row and cache removal.
						if (dbBook != null) {
							// 刪除物理檔案
							BookFileUtils.deleteFile(dbBook.uri);
							// 從 DB 刪除
							orm.delete(new BizBookShelfPrivate(dbBook));
							// 從快取移除
							SharedHolder.getInstance().removeBook(preview.id);
						}
					}
					orm.getWritableDatabase().setTransactionSuccessful();
					// Sync deletions run only after the transaction is marked successful, so an
					// exception inside the delete loop skips them.
					for (BizBookPreview preview : deleteList) {
						BookShelfSync.deleteShelfBook(preview.id);
					}
				} finally {
					orm.getWritableDatabase().endTransaction();
				}
				new WorkerTask().execute();

				// 更新搜尋頁面狀態
				activity.binding.searchInputLayout.setVisibility(0);
				activity.binding.searchShelfSelect.setVisibility(4);
				// A full refresh, because items were removed from arbitrary positions.
				activity.recyclerView.getAdapter().notifyDataSetChanged();
				return;
			}
			case 5: {
				// Leaves edit mode before deleting the checked, non-skeleton books.
				ShelfFragment owner = (ShelfFragment) target;
				owner.editMode = false;

				ShelfBooksPresenter shelfData = owner.shelfData;
				ArrayList<RuntimeShelfBook> checked = new ArrayList<>();
				for (RuntimeShelfBook book : (List<RuntimeShelfBook>) shelfData.data) {
					// Skeleton entries are never deleted, even when checked.
					if (book.ckecked && !book.skeleton) {
						checked.add(book);
					}
				}
				((List) shelfData.data).removeAll(checked);

				LiteOrm orm = AppUtils.getOrm();
				orm.getWritableDatabase().beginTransaction();
				try {
					for (RuntimeShelfBook book : checked) {
						SharedSetHolder.sharedSet.remove(book.id);
						// Boxed so remove treats the id as an object rather than as a position.
						shelfData.bookCache.remove(Integer.valueOf(book.id));
						// 從 DB 刪除
						orm.delete(new BizBookShelfPrivate(book));
					}
					orm.getWritableDatabase().setTransactionSuccessful();
					for (RuntimeShelfBook book : checked) {
						BookShelfSync.deleteShelfBook(book.id);
					}
					// Unlike the search path, files and the SharedHolder entry are removed after
					// the commit, and for every checked book whether or not it had a stored row.
					for (RuntimeShelfBook book : checked) {
						BookFileUtils.deleteFile(book.uri);
						// 從 SharedHolder 快取移除
						SharedHolder.getInstance().removeBook(book.id);
					}
				} finally {
					orm.getWritableDatabase().endTransaction();
				}
				owner.hideSelectBar();
				owner.notifyBookListChanged();
				return;
			}
			default: {
				// Read before the wait starts and passed on to SettleAndSyncTask.
				int currentVersion = BookCacheManager.version.get();

				SignalGate gate = AppSignalHolder.coordinator;
				Scheduler scheduler = Schedulers.io();
				scheduler.getClass();
				io.reactivex.rxjava3.core.CompletableSource[] sources = new io.reactivex.rxjava3.core.CompletableSource[2];
				// Two sources get the same label and a 5000 ms limit: the gate's delayed stream on
				// the io scheduler, and the RxCacheUtils cached value.
				sources[0] = (io.reactivex.rxjava3.core.CompletableSource) gate.createDelayedStream("登出前", 5000L, scheduler);
				sources[1] = RxCacheUtils.cachedValue("登出前", 5000L);
				// mergeArray completes only when both sources complete, and errors as soon as
				// either one errors.
				Completable mergedTrigger = Completable.mergeArray(sources);

				Scheduler mainScheduler = AndroidSchedulers.mainThread();
				// Runs SettleAndSyncTask on the main thread once the merged trigger completes;
				// errors go to Functions.ERROR_CONSUMER.
				SettleAndSyncTask observer = new SettleAndSyncTask(this, currentVersion, 4);
				io.reactivex.rxjava3.functions.Consumer<Throwable> errorHandler = io.reactivex.rxjava3.internal.functions.Functions.ERROR_CONSUMER;
				CallbackCompletableObserver completableObserver = new CallbackCompletableObserver(errorHandler, observer);
				
				try {
					mergedTrigger.observeOn(mainScheduler).subscribe(completableObserver);
					return;
				} catch (NullPointerException e) {
					throw e;
				} catch (Throwable e) {
					Exceptions.throwIfFatal(e);
					io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(e);
					NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
					npe.initCause(e);
					throw npe;
				}
			}
		}
	}

	/**
	 * target stays null, and the default branch never reads it.
	 */
	public BookActionTask() {
		super();
		this.taskId = 6;
	}
}
