package unnamed;

import com.fenvotix.data.bean.BeanShelfSkeletonId;

import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Kind 2 (BookShelfSync.runOnIdle): hands the skeleton ids read by ShelfStateTask to
 * ShelfSyncManager.applySkeleton; the leader callback runs when that sync step finishes.
 */
public final class BookShelfSync2 implements Consumer<kotlin.Pair<Integer, List<BeanShelfSkeletonId>>> {
    public final BookShelfSync sync;
    public final int version;
    public final Runnable callback;
    public final int kind;

    public BookShelfSync2(BookShelfSync sync, int version, Runnable callback, int kind) {
        this.sync = sync;
        this.version = version;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void accept(kotlin.Pair<Integer, List<BeanShelfSkeletonId>> result) {
        List<BeanShelfSkeletonId> list = result.getSecond();
        if (list == null) {
            // A replaced sync's failed read leaves the newer sync's state alone, as applySkeleton does.
            if (result.getFirst() == SyncEpoch.current.get()) ShelfSyncManager.reset();
            BookShelfSync.runSafely(callback);
            return;
        }
        ShelfSyncManager.applySkeleton(sync, result.getFirst(), list, () -> BookShelfSync.runSafely(callback));
    }
}
