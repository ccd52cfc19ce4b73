package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Ends of BookShelfSync.refreshShelf: the 4-argument form is the success end (tells the shelf
 * when the version still holds), the 3-argument form the error end; a whole-shelf refresh signals
 * the shelf sync's handover with its result, and both then run whenDone.
 */
public final class ShelfRefreshCallback implements Consumer<Object> {
    public final String scope;
    public final Integer targetBookId;
    public final int version;
    public final Runnable whenDone;
    public final boolean success;

    public ShelfRefreshCallback(String scope, Integer targetBookId, int version, Runnable whenDone) {
        this.scope = scope;
        this.targetBookId = targetBookId;
        this.version = version;
        this.whenDone = whenDone;
        this.success = true;
    }

    public ShelfRefreshCallback(Integer targetBookId, int version, Runnable whenDone) {
        this.scope = null;
        this.targetBookId = targetBookId;
        this.version = version;
        this.whenDone = whenDone;
        this.success = false;
    }

    @Override
    public void accept(Object result) {
        if (success) {
            if (version == BookCacheManager.version.get()) {
                new ShelfChangeNotifier().notifyChanged();
            }
        } else {
            new StringBuilder().append("[書架刷新] 失敗: ").append(((Throwable) result).getMessage());
        }
        if (targetBookId == null) {
            // the whole shelf is reconciled (or failed): the shelf's placeholders may hand over to it
            ShelfSyncManager.setHandoverSignal(SyncEpoch.current.get(), success);
        }
        BookShelfSync.runSafely(whenDone);
    }
}
