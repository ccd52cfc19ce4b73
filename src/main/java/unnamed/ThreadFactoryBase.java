package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;
import io.reactivex.rxjava3.internal.schedulers.NewThreadWorker;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * RxJava's NewThreadWorker: one scheduled thread made by the factory. schedule(run, delay, unit,
 * container) is its scheduleActual (the task is tracked in the container).
 */
public class ThreadFactoryBase extends NewThreadWorker {
    public ThreadFactoryBase(ThreadFactory threadFactory) {
        super(threadFactory);
    }

    public final Disposable schedule(Runnable run, long delay, TimeUnit unit, DisposableContainer parent) {
        return scheduleActual(run, delay, unit, parent);
    }
}
