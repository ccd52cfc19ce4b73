/*
 * Keeps tracked tasks in a concurrent set, so threads can add and remove them without locking.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The tasks currently tracked. */
public class TaskTracker {
    public final Set<TrackedTask> tasks = ConcurrentHashMap.newKeySet();
}
