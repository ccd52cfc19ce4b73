/*
 * Executes a delegate under this instance's own lock, so overlapping execute calls on one instance
 * run one at a time.
 */
package unnamed;

/** Runs its delegate while holding lock. */
public class SyncedTask {
    public final Object lock = new Object();
    public Object delegate;

    public void execute() {
        synchronized (lock) {
            // A nested SyncedTask also takes its own lock inside this one; a null or any other
            // delegate does nothing.
            if (delegate instanceof SyncedTask) {
                ((SyncedTask) delegate).execute();
            } else if (delegate instanceof Runnable) {
                ((Runnable) delegate).run();
            }
        }
    }
}
