/*
 * Hot subject that keeps its subscribers in a copy-on-write array inside an AtomicReference.
 * Subscribing appends through compare-and-set, and removal swaps in a shorter copy. A terminal
 * event swaps in the TERMINATED sentinel with getAndSet and signals the subscribers it took over.
 * Subscribers arriving later get the stored error, or completion when none is stored.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * 只把值發給目前已訂閱之 {@link EventObserver} 的主題。
 * <p>
 * 進入 {@code onComplete} 或 {@code onError} 狀態後，不再保留任何訂閱者。
 */
public final class PublishSubject extends Subject<Object> {
    /**
     * 表示終止狀態的陣列實體。
     */
    public static final PublishSubscriber[] TERMINATED = new PublishSubscriber[0];
    /**
     * 表示空白但未終止狀態的陣列實體。
     */
    public static final PublishSubscriber[] EMPTY = new PublishSubscriber[0];

    /**
     * 以錯誤終止時的例外；正常完成時為 null。
     */
    public Throwable error;

    /**
     * 目前訂閱者的陣列。
     */
    public final AtomicReference<PublishSubscriber[]> subscribers = new AtomicReference<PublishSubscriber[]>(EMPTY);


    public PublishSubject() {
    }

    /**
     * 已終止時，立即釋放傳入的訂閱。
     */
    @Override
    public final void onSubscribe(Disposable disposer) {
        // Both sentinels have length zero, so the state is told apart only by reference identity,
        // never by length.
        if (subscribers.get() == TERMINATED) {
            disposer.dispose();
        }
    }

    @Override
    public final void subscribeActual(Observer observer) {
        // The wrapper links the observer to this subject. Its get() returning true means it has
        // been disposed.
        PublishSubscriber subscriber = new PublishSubscriber(observer, this);

        // onSubscribe runs before the subscriber is added, so the observer may dispose during it;
        // the check after the compare-and-set handles that.
        observer.onSubscribe(subscriber);
        // 加入訂閱者；若已終止則直接發出終止事件
        while (true) {
            PublishSubscriber[] current = subscribers.get();
            if (current == TERMINATED) {
                // A null error here means the subject completed normally.
                Throwable ex = error;
                if (ex != null) {
                    observer.onError(ex);
                } else {
                    observer.onComplete();
                }
                return;
            }
            int n = current.length;

            // Each add makes an array one longer: 2 subscribers become a length-3 copy with the
            // new one at index 2.
            PublishSubscriber[] next = new PublishSubscriber[n + 1];
            System.arraycopy(current, 0, next, 0, n);
            next[n] = subscriber;
            // If another thread replaced the array in the meantime, the loop retries with a fresh
            // copy.
            if (subscribers.compareAndSet(current, next)) {
                // 加入期間已取消，則移除
                if (subscriber.get()) {
                    remove(subscriber);
                }
                return;
            }
        }
    }

    /**
     * 移除訂閱者
     */
    public final void remove(PublishSubscriber subscriber) {
        for (; ; ) {
            PublishSubscriber[] current = subscribers.get();
            if (current == TERMINATED || current == EMPTY) {
                return;
            }
            int n = current.length;
            // j stays -1 when the subscriber is not present, for example on a second removal, and
            // the method then returns.
            int j = -1;
            for (int i = 0; i < n; i++) {
                if (current[i] == subscriber) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }
            PublishSubscriber[] next;
            // Removing the last subscriber reuses the shared EMPTY array instead of a new empty
            // one, so the result is never mistaken for TERMINATED.
            if (n == 1) {
                next = EMPTY;
            } else {
                next = new PublishSubscriber[n - 1];
                // The two copies skip index j. For example, n = 4 and j = 1 copy element 0, then
                // elements 2 and 3 into positions 1 and 2.
                System.arraycopy(current, 0, next, 0, j);
                System.arraycopy(current, j + 1, next, j, n - j - 1);
            }
            if (subscribers.compareAndSet(current, next)) {
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onComplete() {
        // 發布完成事件到未取消的訂閱者
        if (subscribers.get() != TERMINATED) {
            // getAndSet hands the old array to just one caller. A racing second call gets
            // TERMINATED, which is empty, so no subscriber is completed twice.
            for (PublishSubscriber s : subscribers.getAndSet(TERMINATED)) {
                if (!s.get()) {
                    s.downstream.onComplete();
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onError(Throwable ex) {
        // A null Throwable is rejected before any state changes.
        ExceptionHelper.nullCheck(ex, "onError called with a null Throwable.");
        // 發布錯誤事件到未取消的訂閱者
        if (subscribers.get() == TERMINATED) {
            // An error after termination reaches no subscriber; it is passed to
            // ColorMatrices.reportError instead.
            ColorMatrices.reportError(ex);
            return;
        }

        // Set before the swap, so subscribers arriving after termination replay this error.
        this.error = ex;

        for (PublishSubscriber s : subscribers.getAndSet(TERMINATED)) {
            // A disposed subscriber does not get the error, but the error is still reported
            // through ColorMatrices.reportError.
            if (s.get()) {
                ColorMatrices.reportError(ex);
            } else {
                s.downstream.onError(ex);
            }
        }
    }

    @Override
    public final void onNext(Object item) {
        // The array is read without being swapped, so after termination the loop walks the empty
        // TERMINATED array and delivers nothing.
        ExceptionHelper.nullCheck(item, "onNext called with a null value.");

        // 發布項目到未取消的訂閱者
        for (PublishSubscriber s : subscribers.get()) {
            if (!s.get()) {
                s.downstream.onNext(item);
            }
        }
    }

    @Override
    public final boolean hasObservers() {
        // Also false after termination, because TERMINATED is empty.
        return subscribers.get().length != 0;
    }

    @Override
    public final Throwable getThrowable() {
        // Null both before termination and after normal completion.
        return subscribers.get() == TERMINATED ? error : null;
    }

    @Override
    public final boolean hasThrowable() {
        return subscribers.get() == TERMINATED && error != null;
    }

    @Override
    public final boolean hasComplete() {
        return subscribers.get() == TERMINATED && error == null;
    }
}
