/*
 * Receives the single result of an inner source for FlatMapSubscriber2 and passes it back through
 * the parent's shared fields, calling drain after each change. The AtomicReference holds the inner
 * subscription, which setOnce allows to be set only once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class InnerSubscriber extends AtomicReference implements SingleObserver {
    private static final long serialVersionUID = -3051469169682093892L;
    public final FlatMapSubscriber2 parent;

    public InnerSubscriber(FlatMapSubscriber2 parent) {
        this.parent = parent;
    }

    @Override
    public final void onSuccess(Object item) {
        FlatMapSubscriber2 parent = this.parent;
        parent.item = item;
        parent.sourceState = 2;
        parent.drain();
    }

    @Override
    public final void onSubscribe(Disposable s) {
        DisposableHelper.setOnce(this, s);
    }

    @Override
    public final void onError(Throwable error) {
        FlatMapSubscriber2 parent = this.parent;
        if (parent.errors.addError(error)) {
            // Error mode 3 leaves the upstream running, and any other mode disposes it. In both
            // cases the state resets to 0. If the parent does not accept the error, nothing here
            // changes.
            if (parent.errorMode != 3) {
                parent.upstream.dispose();
            }
            parent.sourceState = 0;
            parent.drain();
        }
    }
}
