/*
 * Carries one page-loading round's state into ShelfSyncManager.awaitHandover when that round ends.
 * The completion path reports a full load only when no failure was recorded. The error path always
 * reports an incomplete one. Both pass the controller, epoch, page count, loaded pages and
 * callback through unchanged.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * End of the page loading of ShelfSyncManager.applySkeleton: kind 0 on completion, kind 1 on error;
 * both move the epoch on to ShelfSyncManager.awaitHandover (the flag tells whether every page came).
 */
public final class FinishAction implements Action, Consumer<Throwable> {
    public final BookShelfSync controller;
    public final int epoch;
    public final int pageCount;
    public final Set<Integer> loadedPages;
    public final List<String> failures;
    public final SyncCallback callback;
    public final int kind;

    public FinishAction(BookShelfSync controller, int epoch, int pageCount, Set<Integer> loadedPages,
                        List<String> failures, SyncCallback callback, int kind) {
        this.controller = controller;
        this.epoch = epoch;
        this.pageCount = pageCount;
        this.loadedPages = loadedPages;
        this.failures = failures;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // An empty failures list means no page reported an error. For example, three pages and no
        // failures pass true, while one recorded failure passes false.
        ShelfSyncManager.awaitHandover(controller, epoch, pageCount, loadedPages, failures.isEmpty(), callback);
    }

    @Override
    public void accept(Throwable error) {
        new StringBuilder().append("[骨架] 頁面載入失敗: ").append(error.getMessage());
        // The pages loaded before the error are still handed over, with the complete flag forced
        // to false.
        ShelfSyncManager.awaitHandover(controller, epoch, pageCount, loadedPages, false, callback);
    }
}
