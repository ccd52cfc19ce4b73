/*
 * Creates threads that all carry the single name given at construction and run at
 * Thread.MAX_PRIORITY; it does not start them.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final String name;

    public NamedThreadFactory2(String name) {
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = new Thread(r, name);
        thread.setPriority(Thread.MAX_PRIORITY);
        return thread;
    }
}
