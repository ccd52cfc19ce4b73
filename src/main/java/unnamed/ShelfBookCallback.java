/*
 * One callback object plays several Rx roles for shelf and book requests, and kind chooses what
 * accept does. Kind 0 merges a fetched book list into the mall cache and updates matching shelf
 * books, kinds 5 and 6 handle add and delete shelf responses, and the other kinds handle errors.
 * apply turns a Throwable into a PageResult for the page index held in bookId, and run hands over
 * sync for bookId. bookId and kind are set at construction and shared by all three roles.
 */
package unnamed;

import android.util.Pair;

import com.fenvotix.data.bean.BeanBook;
import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.data.domain.BeanShelfBook;
import com.fenvotix.ui.pdf.reader.ContentBboxCalculator;
import com.fenvotix.ui.pdf.reader.MuInstance;

import java.util.ArrayList;
import java.util.List;
import retrofit2.Response;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Action;

public final class ShelfBookCallback implements Consumer, Function, Action {
  public final int bookId;

  public final int kind;

  /**
   * This constructor always selects kind 0, the book list merge.
   */
  public ShelfBookCallback(ServiceManager manager, int bookId) {
      this.kind = 0;
      this.bookId = bookId;
  }

  public ShelfBookCallback(int bookId, int kind) {
      this.bookId = bookId;
      this.kind = kind;
  }

  /**
   * Does nothing unless the response succeeded with a non-empty list. Cached books are only
   * replaced, never added: a fetched book with no matching id in mallBooks leaves the cache
   * unchanged, though it can still update a shelf entry.
   */
  private void acceptBookList(BeanResponse<List<BeanBook>> response) {
    int bookId = this.bookId;
    if (response.succ && response.data != null && !response.data.isEmpty()) {
      List<BeanBook> books = response.data;
      int changedCount = 0;

      ArrayList<BeanBook> mallBooks = BookCacheManager.mallBooks;
      // The version check, the cache edits and the save all run under the mallBooks lock, so they
      // form one step with respect to other code that locks the same list.
      synchronized (mallBooks) {
        // results of an outdated request are discarded
        int reqVer = bookId;
        int curVer = BookCacheManager.version.get();
        if (reqVer != curVer) {
          return;
        }

        for (BeanBook newBook : books) {
          int i = 0;
          while (i < BookCacheManager.mallBooks.size()) {
            BeanBook oldBook = (BeanBook) BookCacheManager.mallBooks.get(i);
            int oldId = oldBook.id;
            int newId = newBook.id;
            if (oldId == newId) {
              boolean isEqual = oldBook.isCacheEqual(newBook);
              // Only unequal entries are replaced, so the list is left untouched when the fetched
              // copy matches the cached one.
              if (!isEqual) {
                BookCacheManager.mallBooks.set(i, newBook);
              }
              break;
            } else {
              i++;
            }
          }

          // The shelf lookup is by id and separate from the cache search, so changedCount counts
          // updated shelf books. For example, three fetched books of which two are on the shelf
          // post EventRunnable(2, 1).
          BeanShelfBook shelfBook = AppUtils.getOrm().queryById(newBook.id, BeanShelfBook.class);
          if (shelfBook != null) {
            ServiceManager.updateBook(shelfBook, newBook);
            changedCount++;
          }
        }

        BookCacheManager.saveMallCache();
      }

      // The event is posted after the lock is released, and only when at least one shelf book
      // changed.
      if (changedCount > 0) {
        un2.a(new EventRunnable(changedCount, 1));
      }
    }
  }

  /**
   * The returned PageResult pairs the page index held in bookId with null.
   */
  private PageResult bonesPerPage(Throwable throwable) {
    String errorMsg = throwable.getMessage();
    StringBuilder builder = new StringBuilder("[骨架] 第 ");
    int pageIndex = bookId;
    builder.append(pageIndex).append(" 頁例外: ").append(errorMsg);
    return new PageResult(pageIndex, null);
  }

  private void acceptShelfResult(Response result) {
    int bookId = this.bookId;
    okhttp3.Response rawResp = result.raw();
    BeanResponse body = (BeanResponse) result.body();
    // Success needs an HTTP success status, a non-null body and the body's succ flag; if any one
    // is missing, the error branch runs.
    boolean success = rawResp.isSuccessful() && body != null && body.succ;

    if (success) {
      String.format("[UI執行緒] addShelfBook API 調用成功 - 書籍 ID: %d", bookId);
      ErrorReporter.reportError("新增書籍 ID: " + bookId);

      String syncMsg = "加入書架 - 書籍 ID: " + bookId;
      RxCacheUtils.cache.record(syncMsg);
      // lookupShelf returns a flag and a book, and the book is applied only when the flag is true.
      Pair pair = BookUtils.lookupShelf(bookId);
      boolean found = (Boolean) pair.first;
      if (found) {
        BeanBook book = (BeanBook) pair.second;
        BookUtils.applyBook(book, null);
      }
    } else {
      // Without a body, the error falls back to a fixed unknown-error message and code 0.
      String errorMsg = body != null ? body.msg : "未知錯誤";
      int errorCode = body != null ? body.code : 0;
      String.format("[UI執行緒] addShelfBook API 返回錯誤 - 書籍 ID: %d, 代碼: %d, 訊息: %s", bookId, errorCode, errorMsg);
    }
  }

  private void reportPageResult(Response result) {
    int bookId = this.bookId;
    okhttp3.Response rawResp = result.raw();
    boolean success = rawResp.isSuccessful() && result.body() != null && ((BeanResponse) result.body()).succ;

    if (success) {
      String.format("[UI執行緒] delShelfBook API 調用成功 - 書籍 ID: %d", bookId);
      ErrorReporter.reportError("刪除書籍 ID: " + bookId);
    } else {
      String.format("[UI執行緒] delShelfBook API 返回錯誤 - 書籍 ID: %d", bookId);
    }
  }

  private void reportPageError(Throwable throwable) {
    String.format("[UI執行緒] delShelfBook API 調用失敗 - 書籍 ID: %d, 錯誤: %s", this.bookId, throwable.getMessage());
  }

  private void accept(Throwable throwable) {
    int bookId = this.bookId;
    String.format("[UI執行緒] addShelfBook API 調用失敗 - 書籍 ID: %d, 錯誤: %s", bookId, throwable.getMessage());
  }

  @Override
  public Object apply(Object o) {
    return bonesPerPage((Throwable) o);
  }

  @Override
  public void accept(Object o) {
    // Kinds 3 and 4 and any value above 7 go to the default branch, which treats the value as an
    // addShelfBook error.
    switch (kind) {
      case 0:  // acceptBookList(BeanResponse)
        acceptBookList((BeanResponse<List<BeanBook>>) o);
        break;
      case 1:  // onPageCountError(int, Throwable)
        ((Throwable) o).getMessage();
        break;
      case 2:  // logClearFilePathFailure(int, Throwable)
        String.format("[缺檔處理][UI執行緒] 清空檔案路徑失敗 - 書籍 ID: %d, 原因: %s", bookId, ((Throwable) o).getMessage());
        break;
      case 5:  // acceptShelfResult(Response)
        acceptShelfResult((Response) o);
        break;
      case 6:  // reportPageResult(Response)
        reportPageResult((Response) o);
        break;
      case 7:  // reportPageError(Throwable)
        reportPageError((Throwable) o);
        break;
      default:  // addShelfBook error_callback
        accept((Throwable) o);
        break;
    }
  }

  @Override
  public void run() {
    ShelfSyncManager.tryHandover(this.bookId, true);
  }
}
