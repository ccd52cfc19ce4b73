/*
 * Adds no behaviour: it only passes the given ThreadFactory to the ThreadFactoryBase constructor.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryDispatcher extends ThreadFactoryBase {
    public ThreadFactoryDispatcher(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
