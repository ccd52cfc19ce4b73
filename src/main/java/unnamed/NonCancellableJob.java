/*
 * Coroutine job that always reports itself active. Cancel and start have no effect, child
 * attachment and completion handlers get back the shared no-op handle, and join and
 * getCancellationException throw. INSTANCE is the shared object, built with EmptyState.jobKey.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext.Key;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import kotlinx.coroutines.ChildHandle;

/**
 * 這個類別實作了一個始終處於活動狀態的作業，無法取消，也無法等待其完成。
 */
public final class NonCancellableJob extends JobBase implements CoroutineJob {
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(EmptyState.jobKey);

    public NonCancellableJob(Key key) {
        super(key);
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void cancel(CancellationException cause) {
    }

    @Override
    public final ChildHandle attachChild(PendingResult childChildJob) {
        // Children are not tracked, so the handle has nothing to detach.
        return NoOpHandle2.INSTANCE;
    }

    @Override
    public final boolean start() {
        // Returns false because the job counts as already running and cannot be started by this
        // call.
        return false;
    }

    @Override
    public final Object join(SuspendContinuation continuation) {
        // Waiting for this job would never end, so it fails at once instead.
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final ReleaseHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CallbackCompletableObserver handler) {
        // The handler is neither stored nor invoked, because this job never completes.
        return NoOpHandle2.INSTANCE;
    }

    @Override
    public final ReleaseHandle invokeOnCompletion(Function1 handler) {
        return NoOpHandle2.INSTANCE;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }
}
