/*
 * Finishes a bookshelf sync. When the result list arrives, it calls BookShelfSync.syncShelfBooks
 * with the first flag and the targets, but only if its generation still equals
 * BookCacheManager.version. It then runs onDone whether or not that call happens or throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class SyncCompletionConsumer implements ValueConsumer, io.reactivex.rxjava3.functions.Consumer {
    public final int generation;
    public final Set targets;
    public final boolean[] flags;
    public final EventRunnable onDone;

    public SyncCompletionConsumer(BookShelfSync sync, int generation, Set targets, boolean[] flags, EventRunnable onDone) {
        this.generation = generation;
        this.targets = targets;
        this.flags = flags;
        this.onDone = onDone;
    }

    @Override
	public final void accept(Object result) {
        Set targets = this.targets;
        boolean[] flags = this.flags;
        EventRunnable onDone = this.onDone;
        // The cast sits outside the try, so a result that is not an ArrayList throws before onDone
        // can run.
        ArrayList list = (ArrayList) result;
        try {
            String.format("[UI\u57f7\u884c\u7dd2] \u66f8\u67b6\u540c\u6b65\u5b8c\u6210\uff0c\u5171 %d \u672c\u66f8", new Object[]{Integer.valueOf(list.size())});
            // Only apply the result if no newer sync has started meanwhile.
            if (this.generation == BookCacheManager.version.get()) {
                unnamed.BookShelfSync.syncShelfBooks(flags[0], targets, true);
            }
        } finally {
            onDone.run();
        }
    }
}
