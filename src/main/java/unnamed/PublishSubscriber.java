package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

/** One subscriber of a {@link PublishSubject}; set (true) once disposed, which removes it from the subject. */
public final class PublishSubscriber extends AtomicBoolean implements Disposable {
    public final Observer downstream;
    public final PublishSubject parent;

    public PublishSubscriber(Observer downstream, PublishSubject parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public void dispose() {
        if (compareAndSet(false, true)) {
            parent.remove(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return get();
    }
}
