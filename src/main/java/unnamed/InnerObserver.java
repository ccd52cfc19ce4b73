/*
 * Inner observer that keeps its upstream Disposable in the AtomicReference it extends, setting,
 * disposing and checking it through DisposeUtil. On completion or error it first removes itself
 * from the parent subscriber's resources, then forwards the signal to that parent, so the parent
 * stops tracking it before reacting.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;

public final class InnerObserver extends AtomicReference implements DataSource, Disposable {

    private static final long serialVersionUID = 8606673141535671828L;

    public final Subscriber subscriber;

    public InnerObserver(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void dispose() {
        DisposeUtil.dispose(this);
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposeUtil.set(this, d);
    }

    @Override
    public boolean isDisposed() {
        return DisposeUtil.isDisposed((Disposable) get());
    }

    @Override
    public void onComplete() {
        Subscriber parent = subscriber;
        parent.resources.remove(this);
        parent.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        Subscriber parent = subscriber;
        parent.resources.remove(this);
        parent.onError(e);
    }
}
