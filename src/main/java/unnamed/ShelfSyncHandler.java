package unnamed;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/** Ends of the whole-shelf sync in BookShelfSync.syncShelfBooks: kind 6 completion, 7 error; both only log. */
public final class ShelfSyncHandler implements Action, Consumer<Throwable> {
    public final int kind;

    public ShelfSyncHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        AppFlags.flag.get();
    }

    @Override
    public void accept(Throwable error) {
        new StringBuilder().append("[書架同步] 失敗: ").append(error.getMessage());
    }
}
