package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.Deferred;

/**
 * A group of deferreds awaited together (kotlinx-coroutines awaitAll): pending counts the
 * deferreds not completed yet; the last one to complete resumes the waiter with every result.
 */
public final class CompletionGroup {
    public static final AtomicIntegerFieldUpdater pendingUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletionGroup.class, "pending");
    public final Deferred[] deferreds;
    private volatile int pending;

    public CompletionGroup(Deferred[] deferreds) {
        this.deferreds = deferreds;
        this.pending = deferreds.length;
    }

    /** Disposes the completion handlers of every node when the waiter is cancelled. */
    public static final class Disposer {
        public final DisposeOnCompletion[] nodes;

        public Disposer(DisposeOnCompletion[] nodes) {
            this.nodes = nodes;
        }

        public void disposeAll() {
            for (DisposeOnCompletion node : nodes) {
                node.handle.dispose();
            }
        }
    }
}
