/*
 * Runnable wrapper around a LoaderTask. It runs the task on whichever thread calls run and posts
 * results to the main thread through one lazily created Handler shared by all instances.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MainThreadRunnable implements Runnable {
    public final LoaderTask task;
    public volatile int state;
    public final AtomicBoolean started;
    public final AtomicBoolean cancelled;
    public final ResultFuture flow;
    /**
     * Shared by every instance and created on the first postResult call.
     */
    public static Handler mainHandler;

    public MainThreadRunnable(LoaderTask task) {
        this.task = task;
        this.state = 1;
        this.started = new AtomicBoolean();
        this.cancelled = new AtomicBoolean();
        TaskCallable callable = new TaskCallable(this, 2);
        this.flow = new ResultFuture(this, callable);
    }

    public final void postResult(Object result) {
        Handler handler = null;
        // Locking on the class ensures that concurrent first calls create only one Handler bound
        // to the main looper.
        synchronized (MainThreadRunnable.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        // Posting hands the result to TaskRunnable3 on the main thread, whatever thread postResult
        // was called from.
        handler.post(new TaskRunnable3(this, false, result, 21));
    }

    @Override
    public final void run() {
        task.execute();
    }
}
