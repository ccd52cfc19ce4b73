package unnamed;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/**
 * A loader that runs one background job at a time (the async task loader role): pending is the job
 * to run, current the one being cancelled, callback gets the result.
 */
public class LoaderTask {
    public MainThreadRunnable pending;
    public MainThreadRunnable current;
    public boolean cancelled;
    public ResultListener callback;
    public Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;

    /** Starts the pending job when none is being cancelled and it has not started yet. */
    public void execute() {
        MainThreadRunnable job = pending;
        if (current == null && job != null && job.state == 1) {
            job.state = 2;
            executor.execute(job.flow);
        }
    }

    /** Called once the cancelled job finished: the pending job may start now. */
    public void release() {
        execute();
    }
}
