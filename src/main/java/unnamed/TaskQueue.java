package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A queue of tasks run on dispatcher by a bounded number of workers. pending counts the running
 * workers and is changed under lock.
 */
public final class TaskQueue {
    public static final AtomicIntegerFieldUpdater<TaskQueue> pendingUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "pending");
    public final CoroutineDispatcher dispatcher;
    public final Object lock = new Object();
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    public volatile int pending;

    public TaskQueue(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** The next queued task, or null when the queue is empty. */
    public Runnable poll() {
        return queue.poll();
    }
}
