/*
 * Turns each sync event into a deferred Completable whose work is book-state synchronisation,
 * completing the emitter once every started operation reports back. A logged-out session starts a
 * worker task and completes at once. When server sync is enabled and a refresh has been flagged,
 * two operations run, and a shared counter completes the emitter only after both finish.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.Completable;

public final class BookStateSource implements Function {
    public final ReloadTimestampHolder reloadTimestampHolder;

    public BookStateSource(ReloadTimestampHolder reloadTimestampHolder) {
        this.reloadTimestampHolder = reloadTimestampHolder;
    }

    @Override
    public final Object apply(Object obj) {
        SyncEvent event = (SyncEvent) obj;
        // Completable.defer asks the supplier for its Completable at subscription time, so no sync
        // work starts until something subscribes.
        SyncSupplier defaultListener = new SyncSupplier(this.reloadTimestampHolder, 0);
        return Completable.defer(defaultListener);
    }

    public final void onResult(CompletableEmitter emitter) {
        ReloadTimestampHolder holder = this.reloadTimestampHolder;
        EmitterRunnable complete = new EmitterRunnable(emitter, 6);
        try {
            // Runs before the login check, so every path prepares the read-state cache.
            ReadStateCache.prepare();
            if (!AppSession.isLoggedIn()) {
                new WorkerTask().execute();
                complete.run();
                return;
            }
            final BookShelfSync bookShelfSync = new BookShelfSync();
            // getAndSet(false) consumes the refresh flag, so a flagged refresh runs once even if
            // several events arrive. Because of short-circuit evaluation, the flag is left set
            // while server sync is disabled.
            if (AppSession.isServerSyncEnabled() && holder.needsRefresh.getAndSet(false)) {
                // Starts at 2, one count per callback below. The decrement that reaches 0
                // completes the emitter; if either callback never runs, the Completable stays
                // pending.
                AtomicInteger pending = new AtomicInteger(2);
                Runnable countdown = () -> { if (pending.decrementAndGet() == 0) complete.run(); };
                bookShelfSync.runOnIdle(countdown);
                BookShelfSync.refreshShelf(null, countdown);
                return;
            }
            bookShelfSync.runOnIdle(complete);
        } catch (Exception e) {
            new StringBuilder("[BookStates] 同步時發生錯誤: ").append(e.getMessage());
            // The failure goes to the subscriber, and complete is not run.
            emitter.onError(e);
        }
    }
}
