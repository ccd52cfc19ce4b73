package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/** Kind 14 (BookShelfSync.runOnIdle): the skeleton read failed; resets the shelf sync and runs the leader callback. */
public final class ShelfErrorCallback implements Consumer<Throwable> {
    public final int kind;
    public final BookShelfSync sync;
    public final Runnable callback;

    public ShelfErrorCallback(int kind, BookShelfSync sync, Runnable callback) {
        this.kind = kind;
        this.sync = sync;
        this.callback = callback;
    }

    @Override
    public void accept(Throwable error) {
        new StringBuilder().append("[骨架] 讀取失敗: ").append(error.getMessage());
        ShelfSyncManager.reset();
        BookShelfSync.runSafely(callback);
    }
}
