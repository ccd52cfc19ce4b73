/*
 * Groups many small Rx and callback behaviours in one class, and the kind given at construction
 * picks the branch in each method. accept logs or ignores items and errors, and apply flattens a
 * list, wraps a sync action or reads transport contexts from SQLite. run writes a log entry,
 * starts a WorkerTask or does nothing. test filters books or decides whether a failed request may
 * be retried. lastReadTime ignores kind and reads the cached read times.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.alibaba.fastjson.JSONException;
import com.fenvotix.data.bean.BeanBook;
import com.fenvotix.data.markup.BeanBookReadState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import retrofit2.HttpException;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Action;

public final class TaskDispatcher2 implements Consumer, Function, ValueConsumer, Action, ErrorFilter, io.reactivex.rxjava3.functions.Predicate, ResultHandler {
    public static final int DEFAULT_KIND = 0;
    /**
     * Kinds a method's switch does not list go to that method's default branch.
     */
    public final int kind;
    public TaskDispatcher2(int i) {
        this.kind = i;
    }

    public static final void fail() {
        throw new IllegalArgumentException();
    }

    /**
     * The message is what, then e, then a period; for example, (3, "bad tag ") gives "bad tag 3.".
     */
    public static void invalidObject(int e, String what) throws java.io.InvalidObjectException {
        StringBuilder DEFAULT_KIND = new StringBuilder(what);
        DEFAULT_KIND.append(e);
        DEFAULT_KIND.append('.');
        throw new java.io.InvalidObjectException(DEFAULT_KIND.toString());
    }

    @Override
    public long lastReadTime(int bookId) {
        BeanBookReadState bookState = (BeanBookReadState) ReadStateCache.states.get(bookId);
        if (bookState != null) {
            return bookState.getLastReadTime();
        }
        AtomicInteger atomicInteger = BookCacheManager.version;
        int i = atomicInteger.get();
        Map<Integer, Long> readTimes = ReadTimeCache.times;
        // For example, timesVersion 4 while version is 5 marks the map stale, so the result is 0
        // even if the map holds the book.
        Long orDefault = readTimes == null || ReadTimeCache.timesVersion != i ? null : (Long) readTimes.get(Integer.valueOf(bookId));
        return orDefault != null ? orDefault.longValue() : 0L;
    }

    @Override
    public void accept(Object p0) {
        // Apart from casting p0 and reading its fields, only kind 2 and the default branch have an
        // effect: they print the error's stack trace.
        switch (this.kind) {
            case 1: {
                BeanBook it = (BeanBook) p0;
                int id = it.id;
                return;
            }
            case 2: {
                Throwable error = (Throwable) p0;
                new StringBuilder().append("[RX] ⚠️ 批次處理發生錯誤: ").append(error.getMessage());
                error.printStackTrace();
                new StringBuilder().append("[CART][RX] ⚠️ 批次處理發生嚴重錯誤: ").append(error.getMessage());
                return;
            }
            case 3: {
                List it3 = (List) p0;
                it3.size();
                return;
            }
            case 5: {
                BeanBook it2 = (BeanBook) p0;
                int id = it2.id;
                return;
            }
            case 7: {
                BeanBook it4 = (BeanBook) p0;
                int id = it4.id;
                return;
            }
            case 8: {
                DownloadResult result = (DownloadResult) p0;
                boolean success = result.success;
                String str = result.error;
                BeanBook book = result.book;
                if (success) {
                    int i = book.id;
                } else {
                    new StringBuilder().append("[RX] ❌ 書籍 ").append(book.id).append(" 下載失敗: ").append(str);
                    new StringBuilder().append("[CART][RX] 書籍 ").append(book.id).append(" 下載失敗: ").append(str);
                }
                return;
            }
            case 13: {
                String message = ((SyncEvent) p0).message;
                return;
            }
            case 15: {
                Throwable error = (Throwable) p0;
                new StringBuilder().append("[BookStates] 同步失敗: ").append(error.getMessage());
                return;
            }
            case 16: {
                String message = ((SyncEvent) p0).message;
                return;
            }
            case 19: {
                Throwable error = (Throwable) p0;
                new StringBuilder().append("[Annotations] 同步失敗: ").append(error.getMessage());
                return;
            }
            // Any kind not listed above, including DEFAULT_KIND 0, must pass a Throwable here or
            // the cast fails.
            default: {
                Throwable th = (Throwable) p0;
                new StringBuilder().append("reloadBooks: 載入書籍時發生錯誤 - ").append(th.getMessage());
                th.printStackTrace();
                return;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 4:
                // Kind 4 turns a list into an Observable that emits each element in order.
                return io.reactivex.rxjava3.core.Observable.fromIterable((List) obj);
            case 17: {
                // Kind 17 ignores its input. It returns a Completable that, once subscribed, runs
                // a kind-10 dispatcher, which writes a log entry through RxCacheUtils.cache.
                TaskDispatcher2 syncAction = new TaskDispatcher2(10);
                return io.reactivex.rxjava3.core.Completable.fromAction(syncAction);
            }
            default:
                // Every other kind treats the input as an open database and lists each transport
                // context that has at least one row in events.
                SQLiteDatabase db = (SQLiteDatabase) obj;
                Cursor cursor = db.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]);
                Cursor cursor2 = cursor;
                try {
                    ArrayList arrayList = new ArrayList();
                    while (cursor2.moveToNext()) {
                        BindingRegistry builder = TransportContext.builder();
                        builder.setBackendName(cursor2.getString(1));
                        // The stored priority is an index into PriorityLevel.values(); a value
                        // outside that range throws ArrayIndexOutOfBoundsException.
                        builder.tertiary = PriorityLevel.values()[cursor2.getInt(2)];
                        byte[] bArr = null;
                        String privateStringField = cursor2.getString(3);
                        // extras is stored as Base64 text; a null column leaves builder.secondary
                        // null rather than empty.
                        if (privateStringField != null) {
                            bArr = Base64.decode(privateStringField, 0);
                        }
                        builder.secondary = bArr;
                        arrayList.add(builder.build());
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed even if reading a row or building a context throws.
                    cursor2.close();
                }
        }
    }

    public double identity(double p0) {
        return p0;
    }

    @Override
    public void run() {
        // Kinds 9, 11, 14 and 18 do nothing and kind 10 writes a log entry. Every other kind,
        // including 0, starts a new WorkerTask.
        switch (this.kind) {
            case 9:
                return;
            case 10:
                RxCacheUtils.cache.log("劃記同步");
                return;
            case 11:
                return;
            case 14:
                return;
            case 18:
                return;
            default:
                new WorkerTask().execute();
                return;
        }
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            // Kind 6 lets through only books that BookUtils.isActive reports as inactive.
            case 6:
                BeanBook book2 = (BeanBook) obj;
                boolean booleanValue = BookUtils.isActive(book2.id);
                return !booleanValue;
            default:
                // Decides whether a failed request may be retried
                Throwable e = (Throwable) obj;
                // A NonRetryableException is never retried, whatever it wraps.
                if (e instanceof NonRetryableException) {
                    return false;
                }
                if (e instanceof HttpException) {
                    int code = ((HttpException) e).code();
                    if (code == 404) {
                        return false;
                    }
                    // Only 429 and 5xx codes are retried; for example, 503 is retried while 400
                    // and 404 are not.
                    return code == 429 || code >= 500;
                } else if (e instanceof JSONException) {
                    return false;
                } else {
                    // Any other error is retried only if it is an IOException, such as a dropped
                    // connection. A JSON parse error is not retried.
                    return e instanceof IOException;
                }
        }
    }

    /**
     * owner is not stored; only kind is kept.
     */
    public TaskDispatcher2(Object owner, int i) {
        this.kind = i;
    }
}
