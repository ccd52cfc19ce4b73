/*
 * Reactive source whose kind decides how subscribeActual feeds one observer from the stored
 * source. Kind 0 runs a clone of a Retrofit Call asynchronously, 1 hands a wrapper to an
 * EmitterSource, 2 emits an array's elements, 3 emits an Iterable's items, and any other kind
 * subscribes a wrapper to a Reactive Streams Publisher. The Call, array and non-empty Iterable
 * paths hand the observer a subscription and check its flag before producing anything, so
 * cancelling inside onSubscribe stops all output. A null element ends the array and Iterable paths
 * with a NullPointerException through onError.
 */
package unnamed;

import java.util.Objects;

import java.util.Iterator;
import io.reactivex.rxjava3.exceptions.Exceptions;
import retrofit2.Call;

public final class SourceSubscription extends BookListMapper {
    /**
     * Chooses the branch in subscribeActual; the constructor's source must have the runtime type
     * that branch casts to, or subscribing fails.
     */
    public final int kind;
    public final Object source;

    public SourceSubscription(Object source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final void subscribeActual(DownstreamObserver downstreamObserver) {
        switch (this.kind) {
            case 0:
                // Cloning gives each subscriber its own Call, because a Retrofit Call can run only
                // once; the stored Call itself is never executed here.
                Call call = ((Call) this.source).clone();
                SafeSubscriber safeSubscriber = new SafeSubscriber(call, downstreamObserver);
                downstreamObserver.onSubscribe(safeSubscriber);
                // Enqueueing is skipped when the observer cancelled during onSubscribe.
                if (safeSubscriber.cancelled) {
                    return;
                }
                call.enqueue(safeSubscriber);
                return;
            case 1:
                ConsumerObserver consumerObserver = new ConsumerObserver(downstreamObserver);
                downstreamObserver.onSubscribe(consumerObserver);
                // An exception thrown synchronously by subscribe is sent to onError on the same
                // wrapper, unless Exceptions.throwIfFatal rethrows it as fatal.
                try {
                    ((EmitterSource) this.source).subscribe(consumerObserver);
                    return;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    consumerObserver.onError(th);
                    return;
                }
            case 2:
                // Обработка массива элементов
                Object[] objArr = (Object[]) this.source;
                ArraySubscription arraySubscription = new ArraySubscription(downstreamObserver, objArr);
                downstreamObserver.onSubscribe(arraySubscription);
                // A done flag that is already set when onSubscribe returns skips the emission loop
                // entirely.
                if (arraySubscription.done) {
                    return;
                }
                int length = objArr.length;
                // cancelled is checked again before each element, so cancelling inside onNext
                // stops the loop at the next index.
                for (int i = 0; i < length && !arraySubscription.cancelled; i++) {
                    Object obj = objArr[i];
                    DownstreamObserver downstreamObserver2 = arraySubscription.downstream;
                    if (obj != null) {
                        downstreamObserver2.onNext(obj);
                    } else {
                        // A null element ends the sequence with a NullPointerException whose
                        // message is built from its index, and later elements are never emitted.
                        String concatWithInt = MiscUtils.concatWithInt(i, "The element at index ", " is null");
                        NullPointerException nullPointerException = new NullPointerException(
                            concatWithInt
                        );
                        downstreamObserver2.onError(nullPointerException);
                        return;
                    }
                }
                // onComplete is sent only if no cancellation happened during the loop.
                if (!arraySubscription.cancelled) {
                    arraySubscription.downstream.onComplete();
                    return;
                }
                return;
            case 3:
                Iterator it;
                boolean hasNext;
                // Creating the iterator and the first hasNext call are guarded together. A failure
                // in either is passed to EmptyValue2.error with the observer, and nothing is
                // emitted.
                try {
                    it = ((Iterable) this.source).iterator();
                    hasNext = it.hasNext();
                } catch (Throwable th2) {
                    Exceptions.throwIfFatal(th2);
                    EmptyValue2.error(th2, downstreamObserver);
                    return;
                }
                // An empty Iterable goes straight to EmptyValue2.complete, and no
                // IteratorSubscription is created.
                if (hasNext) {
                    IteratorSubscription iteratorSubscription = new IteratorSubscription(downstreamObserver, it);
                    downstreamObserver.onSubscribe(iteratorSubscription);
                    if (iteratorSubscription.done) {
                        return;
                    }
                    while (true) {
                        if (iteratorSubscription.cancelled) {
                            return;
                        }
                        Object item;
                        try {
                            // next() and the null check share one try block, so both a throwing
                            // iterator and a null item end in onError.
                            item = Objects.requireNonNull(iteratorSubscription.iterator.next(), "The iterator returned a null value");
                        } catch (Throwable th4) {
                            Exceptions.throwIfFatal(th4);
                            iteratorSubscription.downstream.onError(th4);
                            return;
                        }
                        DownstreamObserver downstreamObserver3 = iteratorSubscription.downstream;
                        downstreamObserver3.onNext(item);
                        // cancelled is checked again after onNext, so hasNext is not called once
                        // the observer has cancelled while handling the item.
                        if (iteratorSubscription.cancelled) {
                            return;
                        }
                        boolean hasNext2;
                        try {
                            hasNext2 = iteratorSubscription.iterator.hasNext();
                        } catch (Throwable th3) {
                            Exceptions.throwIfFatal(th3);
                            iteratorSubscription.downstream.onError(th3);
                            return;
                        }
                        if (!hasNext2) {
                            if (!iteratorSubscription.cancelled) {
                                iteratorSubscription.downstream.onComplete();
                                return;
                            }
                            return;
                        }
                    }
                } else {
                    EmptyValue2.complete(downstreamObserver);
                    return;
                }
            default:
                // Источник, сохраненный в холдере
                org.reactivestreams.Publisher sourceHolder = (org.reactivestreams.Publisher) this.source;
                ObserverWrapper observerWrapper = new ObserverWrapper(downstreamObserver);
                sourceHolder.subscribe(observerWrapper);
                return;
        }
    }
}
