package unnamed;

import java.util.ArrayDeque;

/** Queue of runnables run in order by drain (DispatchRunnable kind 26, LifecycleBinding2). */
public final class RunnableQueue {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    /** Set once the owner is finished (LifecycleBinding2.release). */
    public boolean closed;

    public void drain() {
        Runnable next;
        while ((next = queue.poll()) != null) {
            next.run();
        }
    }
}
