/*
 * Acts as the flatMap step of an RxJava chain, turning each MarkupSyncBatch into a Completable
 * that pushes its ops and then applies the results under BookMarkupSync's lock. An empty batch
 * completes at once with no request. The three counters are shared with the caller and only ever
 * grow. A failed or incomplete response errors the Completable with IllegalStateException, and no
 * row of that batch is written.
 */
package unnamed;

import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.data.markup.BeanBulkMarkupPushRequest;
import com.fenvotix.data.markup.BeanBulkMarkupPushResponse;
import com.fenvotix.reader.bean.Annotation;
import com.fenvotix.reader.markup.BeanMarkupLocal;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

/**
 * Uploads one MarkupSyncBatch (MarkupPushTask kind 2) and writes the per-op results back
 * (BookMarkupSync.persistLocal): a confirmed op takes its cloud id, and is marked synced (a delete
 * removes its row) only if the row was not edited again since the batch was built. Counts
 * uploaded notes, bookmarks and requests.
 */
public final class MarkupSyncStep implements Function<Object, CompletableSource> {
    public final ReloadTimestampHolder holder;
    public final String accountId;
    /**
     * Passed to the push task and checked again before any result is written.
     */
    public final int pushId;
    public final AtomicInteger noteCount;
    public final AtomicInteger bookmarkCount;
    public final AtomicInteger requestCount;

    public MarkupSyncStep(ReloadTimestampHolder holder, String accountId, int pushId, AtomicInteger noteCount,
                          AtomicInteger bookmarkCount, AtomicInteger requestCount) {
        this.holder = holder;
        this.accountId = accountId;
        this.pushId = pushId;
        this.noteCount = noteCount;
        this.bookmarkCount = bookmarkCount;
        this.requestCount = requestCount;
    }

    @Override
    public CompletableSource apply(Object value) {
        MarkupSyncBatch batch = (MarkupSyncBatch) value;
        if (batch.ops.isEmpty()) {
            // No request is sent and no counter moves for an empty batch.
            return Completable.complete();
        }
        BeanBulkMarkupPushRequest request = new BeanBulkMarkupPushRequest();
        request.ops = batch.ops;
        // Defer builds the push task only when subscribed, so each subscription sends the request
        // again.
        return Single.defer(new MarkupPushTask(pushId, accountId, request))
                .flatMapCompletable(response -> Completable.fromAction(() -> applyResults(batch, (BeanResponse) response)));
    }

    private void applyResults(MarkupSyncBatch batch, BeanResponse response) {
        // Counted before the checks, so failed responses are counted too.
        requestCount.incrementAndGet();
        BeanBulkMarkupPushResponse data = response == null ? null : (BeanBulkMarkupPushResponse) response.data;
        // A null response, null data, succ false or null results all fail the whole batch.
        if (data == null || !response.succ || data.results == null) {
            throw new IllegalStateException("markup push failed");
        }
        ReloadTimestampHolder.verifyPushId(pushId);
        // One lock spans every result, so comparing the edit snapshot and writing the row happen
        // together for each op.
        synchronized (BookMarkupSync.Companion.getLOCK()) {
            for (BeanBulkMarkupPushResponse.OpResult result : data.results) {
                BeanMarkupLocal local = (BeanMarkupLocal) batch.localDbEntityMap.get(result.client_ref);
                // Unknown client refs and ops the server rejected are skipped; nothing is written
                // or counted for them.
                if (local == null || !result.ok) {
                    continue;
                }
                Object current = CounterRegistry.counts.get(BookMarkupSync.Companion.cacheKeyFor(local));
                Object snapshot = batch.deviceIds.get(result.client_ref);
                // A missing current value counts as -1L. Example: snapshot 3 and current 3 mean
                // unchanged; current 4 means the row was edited after the batch was built.
                boolean unchanged = (current == null ? Long.valueOf(-1L) : current).equals(snapshot);
                // Only an op recorded as "delete" in needOp counts as a delete.
                boolean deleted = "delete".equals(batch.needOp.get(result.client_ref));
                BookMarkupSync.Companion.persistLocal(local, result.new_id, deleted && unchanged, unchanged);
                (local instanceof Annotation ? noteCount : bookmarkCount).incrementAndGet();
            }
        }
    }
}
