/*
 * A Runnable that calls onComplete on the wrapped DataSource when it runs. It is also a Disposable
 * whose state is the disposable kept in the inherited AtomicReference slot and handled by
 * DisposableHelper.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class CompletionTask extends AtomicReference implements Disposable, Runnable {
    private static final long serialVersionUID = 3167244060586201109L;
    public final DataSource downstream;

    public CompletionTask(DataSource s) {
        this.downstream = s;
    }

    @Override
    public final void run() {
        this.downstream.onComplete();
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
