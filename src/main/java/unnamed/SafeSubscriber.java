/*
 * Bridges one Retrofit Call callback to a DownstreamObserver and also serves as its Disposable. A
 * response becomes onNext then onComplete, and a failure becomes onError. Errors thrown by the
 * observer go to ColorMatrices.reportError instead of back downstream, so at most one terminal
 * event is delivered.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import io.reactivex.rxjava3.exceptions.Exceptions;

public final class SafeSubscriber implements Disposable, Callback {
    public final Call subscription;
    public final DownstreamObserver downstream;
    public boolean done = false;
    /**
     * Volatile because dispose may run on a different thread from the Retrofit callback.
     */
    public volatile boolean cancelled;

    public SafeSubscriber(Call subscription, DownstreamObserver downstream) {
        this.subscription = subscription;
        this.downstream = downstream;
    }

    @Override
    public final void dispose() {
        cancelled = true;
        subscription.cancel();
    }

    @Override
    public final boolean isDisposed() {
        return cancelled;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (cancelled) {
            return;
        }
        try {
            downstream.onNext(response);
            if (cancelled) {
                return;
            }
            // done is set before onComplete, so a throw from onComplete is reported instead of
            // being sent as a second terminal onError.
            done = true;
            downstream.onComplete();
        } catch (Throwable t) {
            // Rethrows JVM-fatal errors such as VirtualMachineError at once instead of delivering
            // them.
            Exceptions.throwIfFatal(t);
            if (done) {
                ColorMatrices.reportError(t);
                return;
            }
            if (cancelled) {
                return;
            }
            try {
                downstream.onError(t);
            } catch (Throwable fatal) {
                Exceptions.throwIfFatal(fatal);
                ColorMatrices.reportError(new CompositeException(t, fatal));
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // A cancelled call's failure is dropped, so no onError follows a dispose.
        if (call.isCanceled()) {
            return;
        }
        try {
            downstream.onError(t);
        } catch (Throwable err) {
            Exceptions.throwIfFatal(err);
            ColorMatrices.reportError(new CompositeException(t, err));
        }
    }
}
