/*
 * Holds a single concurrent sorted set created at class load and shared by all callers.
 */
package unnamed;

import java.util.concurrent.ConcurrentSkipListSet;

public abstract class SharedSetHolder {
    public static final ConcurrentSkipListSet<Object> sharedSet;

    static {
        ConcurrentSkipListSet<Object> instance = new ConcurrentSkipListSet<>();
        sharedSet = instance;
    }
}
