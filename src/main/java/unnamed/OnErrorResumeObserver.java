/*
 * A single-value observer that passes success straight downstream and, on error, switches to a
 * fallback source obtained from ResumeFunction.FALLBACK. The inherited AtomicReference holds the
 * current upstream disposable, so dispose and isDisposed act on whatever is stored there.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.SingleSource;

public final class OnErrorResumeObserver extends AtomicReference implements ResultObserver, Disposable {
    private static final long serialVersionUID = -5314538511045349925L;
    public final ResultObserver downstream;

    public final ResumeFunction resumeFunction;

    public OnErrorResumeObserver(ResultObserver actual) {
        super();
        this.downstream = actual;
        this.resumeFunction = ResumeFunction.FALLBACK;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // setOnce accepts only the first disposable. Downstream receives this observer, so calling
        // its dispose reaches the stored upstream.
        if (DisposableHelper.setOnce(this, d)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(Object value) {
        this.downstream.onSuccess(value);
    }

    @Override
    public final void onError(Throwable throwable) {
        ResultObserver observer = this.downstream;
        SingleSource resumeSource;
        try {
            resumeSource = (SingleSource) this.resumeFunction.apply(throwable);
        } catch (Throwable resumeError) {
            // Fatal errors are rethrown. Any other failure of the resume function reaches
            // downstream as a CompositeException holding both the original error and the new one.
            Exceptions.throwIfFatal(resumeError);
            observer.onError(new CompositeException(throwable, resumeError));
            return;
        }

        resumeSource.subscribe(new DelegatingObserver(28, this, observer));
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }
}
