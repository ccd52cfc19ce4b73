/*
 * Keeps process-wide event counts in a concurrent map keyed by event name. Increments go through
 * the map's atomic merge, and names never counted read as zero.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class  CounterRegistry {
    public static final ConcurrentHashMap counts = new ConcurrentHashMap();

    public static final void increment(String aEventName) {
        Long increment = 1L;
        SumFunction function = new SumFunction(26);
        MergeFunction merger = new MergeFunction(0, function);
        // merge stores 1 for a name not yet in the map. Otherwise it combines the old count with 1
        // through the merger, atomically for that key.
        counts.merge(aEventName, increment, merger);
    }

    public static final long getCount(String aEventName) {
        Long count = (Long) counts.get(aEventName);
        return count != null ? count : 0L;
    }
}
