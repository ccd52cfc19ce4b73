package unnamed;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Parent of InnerObserver (an RxJava merge-style parent): tracks its running inner observers in
 * resources and receives their terminal events.
 */
public abstract class Subscriber {
    /** The inner observers still running. */
    public final CompositeDisposable resources = new CompositeDisposable();

    public abstract void onComplete();

    public abstract void onError(Throwable e);
}
