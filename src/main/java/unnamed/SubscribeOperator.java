/*
 * One observable type covering five subscription behaviours chosen by kind. source holds the
 * upstream and other holds a helper (a second source, task, consumer, scheduler, mapper or
 * supplier). subscribeActual casts both back for the selected kind. Kinds 0 to 4 have explicit
 * branches, and any other value takes the default resume branch.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.exceptions.Exceptions;

public final class SubscribeOperator extends ObservableSource
{
    /**
     * 0 chains to another source, 1 wraps a Completable with a task, 2 uses a value consumer, 3
     * subscribes on a Scheduler, 4 flat-maps, and any other value resumes through a supplier.
     */
    public final int kind;
    public final Object source;
    public final Object other;
    
    public SubscribeOperator(final int kind, final Object source, final Object other) {
        super();
        this.kind = kind;
        this.source = source;
        this.other = other;
    }
    
    @Override
    public final void subscribeActual(final DataSource observer) {
        switch (this.kind) {
            default: {
                final ResumeObserver resumeObserver = new ResumeObserver(observer, (ResultSupplier)this.other);
                // The downstream receives the subscription before the upstream is subscribed, so
                // it can dispose before any upstream signal arrives.
                observer.onSubscribe(resumeObserver);
                ((BookListMapper)this.source).subscribe(resumeObserver);
                return;
            }
            case 0: {
                ((ObservableSource)this.source).subscribe(new ChainedObserver(observer, (ObservableSource)this.other));
                return;
            }
            case 1: {
                ((Completable)this.source).subscribe(new TaskObserver(observer, (SettleAndSyncTask)this.other));
                return;
            }
            case 2: {
                ((ObservableSource)this.source).subscribe(new StateHolder3(9, observer, (ValueConsumer)this.other));
                return;
            }
            case 3: {
                // The observer is handed to downstream first, then scheduled as a task on the
                // Scheduler. The returned Disposable is stored in its disposableRef through
                // DisposableHelper.replace, so disposing the observer can reach the scheduled
                // task.
                final ScheduledObserver scheduledObserver = new ScheduledObserver(observer, (ObservableSource)this.source);
                observer.onSubscribe(scheduledObserver);
                final Disposable task = ((Scheduler)this.other).scheduleDirect(scheduledObserver);
                final DisposableRef disposableRef = scheduledObserver.disposableRef;
                DisposableHelper.replace(disposableRef, task);
                return;
            }
            case 4: {
                // Shared empty disposable given as the subscription when the result is delivered
                // without subscribing upstream.
                final EmptyValue2 instance = EmptyValue2.INSTANCE;
                final BookListMapper sourceSubscription = (BookListMapper)this.source;
                final MapperFunction mapper = (MapperFunction)this.other;
                if (sourceSubscription instanceof ScalarSupplier) {
                    // A known value maps straight to the next source without subscribing upstream
                    final ScalarSupplier supplier = (ScalarSupplier)sourceSubscription;
                    ObservableSource next;
                    try {
                        final Object value = supplier.get();
                        // A null supplied value means nothing to map, so the branch below
                        // completes at once.
                        if (value != null) {
                            next = (ObservableSource)mapper.apply(value);
                        }
                        else {
                            next = null;
                        }
                    }
                    catch (final Throwable t) {
                        // Fatal errors are rethrown. Any other error is sent to onError after
                        // onSubscribe, keeping the required signal order.
                        Exceptions.throwIfFatal(t);
                        observer.onSubscribe(instance);
                        observer.onError(t);
                        return;
                    }
                    if (next == null) {
                        observer.onSubscribe(instance);
                        observer.onComplete();
                        return;
                    }
                    // The mapped source takes over the original observer directly, with no
                    // intermediate observer.
                    next.subscribe(observer);
                }
                else {
                    // Sources that are not scalar are subscribed with an observer that applies the
                    // mapper to each emitted value.
                    sourceSubscription.subscribe(new FlatMapObserver(observer, mapper));
                }
                return;
            }
        }
    }
}
