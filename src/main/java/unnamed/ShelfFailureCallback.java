/*
 * Consumer for the error end of a shelf fetch. The kind field is only stored, and the callback
 * runs through BookShelfSync.runSafely whatever the error.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/** Error end of BookShelfSync.fetchShelfBooks (kind 9): logs and runs the callback. */
public final class ShelfFailureCallback implements Consumer<Throwable> {
    public final Runnable callback;
    public final int kind;

    public ShelfFailureCallback(Runnable callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        new StringBuilder().append("[書架同步] 失敗: ").append(error.getMessage());
        BookShelfSync.runSafely(callback);
    }
}
