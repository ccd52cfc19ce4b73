/*
 * Thread factory for Glide executors. Each new thread wraps the given runnable in a TaskRunnable3
 * bound to this factory and runs it on a WorkerThread. The thread's name is built from the pool
 * name and a per-factory counter.
 */
package unnamed;

import com.bumptech.glide.load.engine.executor.GlideExecutor.UncaughtThrowableStrategy;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadCreator creator;
    public final String name;
    public final UncaughtThrowableStrategy alignment;
    public final boolean daemon;
    public final AtomicInteger threadCount;

    public NamedThreadFactory(ThreadCreator threadCreator, String str, boolean z) {
        UncaughtThrowableStrategy defaultAlignment = UncaughtThrowableStrategy.DEFAULT;
        this.threadCount = new AtomicInteger();
        this.creator = threadCreator;
        this.name = str;
        this.alignment = defaultAlignment;
        this.daemon = z;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Runnable wrapped = new TaskRunnable3(this, false, runnable, 16);
        // Throws NullPointerException if the factory was built without a creator.
        this.creator.getClass();
        Thread thread = new WorkerThread(wrapped);
        // getAndIncrement numbers threads from 0 with no duplicates, even under concurrent calls;
        // for example, name "source" gives glide-source-thread-0, then glide-source-thread-1.
        thread.setName("glide-" + this.name + "-thread-" + this.threadCount.getAndIncrement());
        return thread;
    }
}
