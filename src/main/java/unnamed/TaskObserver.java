/*
 * Bridges an Rx completable to a DataSource downstream, running a SettleAndSyncTask between the
 * upstream's completion and the downstream's.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;

/** Runs the task when the source completes, then completes downstream (or fails if it throws). */
public final class TaskObserver implements DataSource, io.reactivex.rxjava3.core.CompletableObserver {
    public final DataSource downstream;
    public final SettleAndSyncTask task;

    public TaskObserver(DataSource downstream, SettleAndSyncTask task) {
        this.downstream = downstream;
        this.task = task;
    }

    @Override
    public void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }

    @Override
    public void onComplete() {
        // If the task throws, the error goes to downstream onError and onComplete is skipped, so
        // downstream gets a single terminal signal. throwIfFatal rethrows fatal errors instead.
        try {
            task.run();
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            downstream.onError(t);
            return;
        }
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }
}
