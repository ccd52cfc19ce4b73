/*
 * One class serves several RxJava callbacks for the book detail screen, and kind chooses the
 * branch that accept runs. apply maps each emitted value to an Observable that runs a new
 * ReloadCallback. The response branches store the returned book on the activity, render it and
 * clear started. The error branches clear started, and the purchase-check branch downloads on
 * success or verifies the purchase again otherwise. Every branch first checks that the activity is
 * neither finishing nor destroyed.
 */
package unnamed;

import com.fenvotix.data.bean.BeanBook;
import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.ui.home.BookDetailActivity;

import retrofit2.Response;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Observable;

public final class BookDetailCallback implements Consumer, Function {
    /**
     * Selects the accept branch: 0 is a purchase-check result, 2 and 4 are book responses, 3 and 5
     * are errors that clear started, and any other value is a final failure that calls
     * verifyPurchase.
     */
    public final int kind;
    public final BookDetailActivity activity;

    public BookDetailCallback(BookDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 2: {
                BookDetailActivity activity = this.activity;
                Response result = (Response) value;
                int defaultValue = BookDetailActivity.defaultValue;
                // A finishing or destroyed activity, or a null binding, skips every update and
                // leaves started as it was.
                if (!activity.isFinishing() && !activity.isDestroyed() && activity.binding != null) {
                    if (result.isSuccessful()) {
                        Object body = result.body();
                        // Only an HTTP success whose body has succ set is applied. Any other
                        // response returns with started still set.
                        if (body != null && ((BeanResponse) body).succ) {
                            BeanBook book = (BeanBook) ((BeanResponse) body).data;
                            activity.book = book;
                            if (book != null) {
                                // The posted action runs only for a non-null book, but setupBook
                                // is called in both cases with the stored value, which may be
                                // null.
                                activity.runOnMain(new BookDetailBookAction(activity, book, 2));
                            }
                            activity.setupBook(activity.book, false);
                            activity.started = false;
                            return;
                        }
                    }
                } else {
                }
                return;
            }
            case 0: {
                BookDetailActivity activity = this.activity;
                BeanResponse result = (BeanResponse) value;
                int defaultValue = BookDetailActivity.defaultValue;
                if (!activity.isFinishing() && !activity.isDestroyed() && activity.binding != null) {
                    // succ true starts the download; any other result goes back to verifyPurchase.
                    if (result.succ) {
                        activity.downloadBook();
                    } else {
                        activity.verifyPurchase();
                    }
                }
                return;
            }
            case 5: {
                BookDetailActivity activity = this.activity;
                Throwable error = (Throwable) value;
                int defaultValue = BookDetailActivity.defaultValue;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    new StringBuilder("checkPurchaseStateImmediately: 發生錯誤: ").append(error.getMessage());
                }
                // Cleared whether or not the activity is still alive. The response branches clear
                // it only after a successful apply.
                activity.started = false;
                return;
            }
            case 3: {
                BookDetailActivity activity = this.activity;
                Throwable error = (Throwable) value;
                int defaultValue = BookDetailActivity.defaultValue;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    new StringBuilder("[延遲檢查] 檢查購買狀態時發生錯誤: ").append(error.getMessage());
                }
                activity.started = false;
                return;
            }
            case 4: {
                BookDetailActivity activity = this.activity;
                Response result = (Response) value;
                int defaultValue = BookDetailActivity.defaultValue;
                if (!activity.isFinishing() && !activity.isDestroyed() && activity.binding != null) {
                    if (result.isSuccessful()) {
                        Object body = result.body();
                        if (body != null && ((BeanResponse) body).succ) {
                            BeanBook book = (BeanBook) ((BeanResponse) body).data;
                            activity.book = book;
                            if (book != null) {
                                activity.runOnMain(new BookDetailBookAction(activity, book, 2));
                            }
                            activity.setupBook(activity.book, false);
                            activity.started = false;
                            return;
                        }
                    }
                } else {
                }
                return;
            }
            default: {
                BookDetailActivity activity = this.activity;
                Throwable th = (Throwable) value;
                int defaultValue = BookDetailActivity.defaultValue;
                // This branch also requires the binding before verifyPurchase runs, and it never
                // touches started.
                if (!activity.isFinishing() && !activity.isDestroyed() && activity.binding != null) {
                    new StringBuilder("[UI] 訂單檢查重試全部失敗: ").append(th.getMessage());
                    activity.verifyPurchase();
                }
                return;
            }
        }
    }

    @Override
    public Object apply(Object value) {
        // The emitted Long is ignored. Each emission yields a fresh Observable whose callable, a
        // new ReloadCallback with kind 1, runs when that Observable is subscribed.
        Long it = (Long) value;
        int defaultValue = BookDetailActivity.defaultValue;
        ReloadCallback reload = new ReloadCallback(this.activity, 1);
        return Observable.fromCallable(reload);
    }
}
