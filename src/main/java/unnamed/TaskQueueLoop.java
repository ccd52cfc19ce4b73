/*
 * A dispatcher base that keeps a use count and a lazily created FIFO queue of tasks, which
 * processUnconfinedEvent runs one at a time on the caller's thread. shutdown is called when
 * decrementing drops the count to zero or below and the flag has been set.
 */
package unnamed;

import kotlin.collections.ArrayDeque;

public abstract class TaskQueueLoop extends kotlinx.coroutines.CoroutineDispatcher {
    public static final int DEFAULT_LIMIT = 0;
    public long useCount;
    public boolean unconfined;
    public ArrayDeque queue;

    /**
     * Unconfined tasks weigh 2^32 and others weigh 1, so both counts share one long. Example:
     * increment(true) then increment(false) gives 4294967297 and sets the flag. decrement(false)
     * then leaves 4294967296, and decrement(true) reaches 0 and calls shutdown.
     */
    public final void decrementUseCount(boolean unconfinedTask) {
        long current = this.useCount;
        long delta = 1L;
        if (unconfinedTask) {
            delta = 4294967296L;
        }

        this.useCount = current - delta;
        if (this.useCount > 0L) {
            return;
        }

        if (this.unconfined) {
            this.shutdown();
        }
    }

    public final void enqueueTask(DispatchTask task) {
        ArrayDeque current = this.queue;
        if (current == null) {
            current = new ArrayDeque();
            this.queue = current;
        }

        current.addLast(task);
    }

    public final void incrementUseCount(boolean unconfinedTask) {
        long current = this.useCount;
        long delta;
        if (unconfinedTask) {
            delta = 4294967296L;
        } else {
            delta = 1L;
        }

        this.useCount = delta + current;
        // The flag is set by a non-unconfined increment and never cleared in this class.
        if (!unconfinedTask) {
            this.unconfined = true;
        }
    }

    public abstract long nextTime();

    public final boolean processUnconfinedEvent() {
        ArrayDeque current = this.queue;
        if (current == null) {
            return false;
        } else {
            DispatchTask task;
            // An empty queue returns false just like a missing one, so a caller can loop until
            // false.
            if (current.isEmpty()) {
                task = null;
            } else {
                Object first = current.removeFirst();
                task = (DispatchTask) first;
            }

            if (task != null) {
                task.run();
                return true;
            }

            return false;
        }
    }

    public abstract void shutdown();
}
