package unnamed;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/** Shared subscriptions of the cart downloads: disposableSet is cleared with the screen, taskDisposables outlive it. */
public final class DownloadComposite {
    public final Object disposableSet = new CompositeDisposable();
    public final Object taskDisposables = new CompositeDisposable();
}
