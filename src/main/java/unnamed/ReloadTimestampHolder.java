package unnamed;

import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.data.markup.BeanBulkMarkupPullRequest;
import com.fenvotix.data.markup.BeanBulkMarkupPullResponse;
import com.fenvotix.reader.bean.Annotation;
import com.fenvotix.reader.markup.BeanMarkupJson;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * Shared markup/shelf sync manager. Every SyncEvent sent to events runs one sync pass (BookStateSource, then
 * the markup push and pull of SyncSupplier kind 1), one pass after the other; generation/inFlight mark the login generation a pass is running for, and
 * lastReloadAt the end of the last pass.
 */
public final class ReloadTimestampHolder {
    private static volatile ReloadTimestampHolder instance;

    public final Subject<SyncEvent> events = PublishSubject.<SyncEvent>create().toSerialized();
    public final AtomicLong lastThrottledAt = new AtomicLong(0L);
    public final AtomicLong lastReloadAt = new AtomicLong(0L);
    public final AtomicBoolean needsRefresh = new AtomicBoolean(true);
    public final List<Object> pendingItems = Collections.synchronizedList(new ArrayList<>());
    public volatile boolean inFlight;
    public volatile int generation = -1;

    public ReloadTimestampHolder() {
        BookStateSource stateSource = new BookStateSource(this);
        events.concatMapCompletable(event -> Completable.wrap((CompletableSource) stateSource.apply(event)).onErrorComplete()
                        .andThen(Completable.defer(new SyncSupplier(this, 1)).onErrorComplete())
                        .doFinally(() -> RxCacheUtils.cache.onSynced()))
                .subscribe();
    }

    public static ReloadTimestampHolder getInstance() {
        if (instance == null) {
            synchronized (ReloadTimestampHolder.class) {
                if (instance == null) {
                    instance = new ReloadTimestampHolder();
                }
            }
        }
        return instance;
    }

    public void sendReport(String message) {
        events.onNext(new SyncEvent(message));
    }

    /** A step built for an older login generation must not send anything. */
    public static void verifyPushId(int pushId) {
        if (pushId != BookCacheManager.version.get()) {
            throw new NonRetryableException();
        }
    }

    /** Checked at the start of the upload step with the generation it was built for. */
    public static void record(int pushId) {
        verifyPushId(pushId);
    }

    /**
     * Pulls the server's markups page by page from the stored cursors and imports the notes and the bookmarks per
     * book; counts pulled notes, bookmarks and pages. Both cursors are saved after each page.
     */
    public Completable createSyncStream(String accountId, int pushId, long noteKey, long bookmarkKey,
                                        AtomicInteger noteCount, AtomicInteger bookmarkCount, AtomicInteger pageCount) {
        return Completable.fromAction(() -> {
            BeanBulkMarkupPullRequest request = new BeanBulkMarkupPullRequest();
            request.note_key = noteKey;
            request.bm_key = bookmarkKey;
            boolean more = true;
            while (more) {
                verifyPushId(pushId);
                if (accountId == null || !accountId.equals(AppSession.getToken())) {
                    throw new NonRetryableException();
                }
                BeanResponse<BeanBulkMarkupPullResponse> response = ApiProvider.instance.service.pullMarkup(request).blockingGet();
                if (response == null || !response.succ || response.data == null) {
                    throw new IllegalStateException("markup pull failed");
                }
                pageCount.incrementAndGet();
                more = false;
                BeanBulkMarkupPullResponse.MarkupPage notes = response.data.notes;
                if (notes != null) {
                    if (notes.list != null) {
                        noteCount.addAndGet(notes.list.size());
                        importNotes(notes.list);
                    }
                    request.note_key = notes.latest_key;
                    AppSession.getUserPrefs().edit().putLong("global_note_key", notes.latest_key).apply();
                    more = notes.has_more;
                }
                BeanBulkMarkupPullResponse.MarkupPage bookmarks = response.data.bookmarks;
                if (bookmarks != null) {
                    if (bookmarks.list != null) {
                        bookmarkCount.addAndGet(bookmarks.list.size());
                        Map<Integer, Set<BeanMarkupJson>> byBook = new HashMap<>();
                        for (BeanMarkupJson json : bookmarks.list) {
                            Set<BeanMarkupJson> set = byBook.get(json.book_id);
                            if (set == null) {
                                set = new HashSet<>();
                                byBook.put(json.book_id, set);
                            }
                            set.add(json);
                        }
                        for (Map.Entry<Integer, Set<BeanMarkupJson>> entry : byBook.entrySet()) {
                            new BookMarkupSync(entry.getKey()).importRemote(entry.getValue());
                        }
                    }
                    request.bm_key = bookmarks.latest_key;
                    AppSession.getUserPrefs().edit().putLong("global_bm_key", bookmarks.latest_key).apply();
                    more |= bookmarks.has_more;
                }
            }
        });
    }

    /**
     * The note half of the import (BookMarkupSync.toAnnotation): a pulled note replaces the row of its cloud id, or
     * is added, and a deleted one removes it; a row with local edits not yet uploaded is kept unless deleted. A note
     * toAnnotation can't read (no position.rect) is left out.
     */
    private static void importNotes(List<BeanMarkupJson> list) {
        for (BeanMarkupJson json : list) {
            Annotation note;
            try {
                note = BookMarkupSync.Companion.toAnnotation(json);
            } catch (RuntimeException e) {
                continue;
            }
            note.is_sync = 1;
            synchronized (BookMarkupSync.Companion.getLOCK()) {
                ArrayList<Annotation> rows = AppUtils.getOrm().query(
                        new QueryBuilder<>(Annotation.class).where("book_id=? and id=? and id<>0", json.book_id, json.id));
                boolean dirty = false;
                for (Annotation row : rows) dirty |= row.is_sync == 0;
                if (json.deleted_at > 0 || !dirty) {
                    BookMarkupSync.Companion.resolveConflict(rows, note, json.id, json.deleted_at == 0);
                }
            }
        }
    }
}
