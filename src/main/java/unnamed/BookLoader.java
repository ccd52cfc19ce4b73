/*
 * Turns each BeanBook into an Observable whose work is subscribed on the io scheduler, for use as
 * an RxJava Function.
 */
package unnamed;

import com.fenvotix.data.bean.BeanBook;

import java.util.Objects;

import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Maps a BeanBook to an Observable. Variant 0 runs a BookShelfSubscriber source on io. Any other
 * variant runs an ActionRouter on io under a timeout.
 */
public final class BookLoader implements Function {
    public final int variant;
    public final DownloadComposite dbRepo;

    public BookLoader(DownloadComposite compositeAdapter, int i) {
        this.variant = i;
        this.dbRepo = compositeAdapter;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.variant;
        BeanBook book = (BeanBook) obj;
        switch (i) {
            case 0:
                // getClass() only null-checks the repository; variant 0 does not otherwise use it.
                this.dbRepo.getClass();
                return Observable.create(new BookShelfSubscriber(book)).subscribeOn(Schedulers.io());
            default:
                this.dbRepo.getClass();
                // ActionRouter's source reports on the app's own emitter; its events go on to the RxJava one.
                Observable scheduled = Observable.create(emitter -> new SourceSubscription(new ActionRouter(10, this.dbRepo, book), 1).subscribe(new DownstreamObserver() {
                    // setDisposable ties disposal of the outer Observable to the inner
                    // subscription. tryOnError drops an error, rather than sending it to the
                    // global handler, once the emitter is disposed.
                    public void onSubscribe(Disposable d) { emitter.setDisposable(d); } public void onNext(Object value) { emitter.onNext(value); }
                    public void onComplete() { emitter.onComplete(); } public void onError(Throwable t) { emitter.tryOnError(t); }
                })).subscribeOn(Schedulers.io());
                Scheduler scheduler = Schedulers.computation();
                TimeUnit unit = TimeUnit.SECONDS;
                Objects.requireNonNull(unit, "unit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                // Fails with a TimeoutException if 60 seconds pass before the first item or
                // between items. The timer runs on the computation scheduler, not io.
                Observable timed = scheduled.timeout(60L, unit, scheduler);
                BookShelfSubscriber listener = new BookShelfSubscriber(book);
                // Any upstream error, timeouts included, is replaced by the single value
                // BookShelfSubscriber yields for this book, and the stream then completes.
                return timed.onErrorReturn(listener);
        }
    }
}
