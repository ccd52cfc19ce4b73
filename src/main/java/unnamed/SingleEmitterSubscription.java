/*
 * Subscription that, when run, emits the single value 0L and then completes. The AtomicReference
 * holds the disposable state: cancel disposes it, and run does nothing once it is DISPOSED. If no
 * positive request arrived before run, the subscriber gets a MissingBackpressureException instead
 * of the value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class SingleEmitterSubscription extends AtomicReference implements Subscription, Runnable {
   private static final long serialVersionUID = -2809475196591179431L;
   public volatile boolean requested;
   public final Subscriber subscriber;

   public SingleEmitterSubscription(Subscriber subscriber) {
      this.subscriber = subscriber;
   }

   @Override
   public final void cancel() {
      DisposableHelper.dispose(this);
   }

   @Override
   public final void request(long n) {
      // SubscriptionHelper.validate rejects non-positive amounts, so only n > 0 sets requested.
      if (SubscriptionHelper.validate(n)) {
         this.requested = true;
      }

   }

   @Override
   public final void run() {
      EmptyValue2 empty = EmptyValue2.INSTANCE;
      // Once cancelled, run sends no signal of any kind.
      if (this.get() != DisposableHelper.DISPOSED) {
         if (this.requested) {
            this.subscriber.onNext(0L);
            this.lazySet(empty);
            this.subscriber.onComplete();
         } else {
            this.lazySet(empty);
            this.subscriber.onError(new MissingBackpressureException("Could not emit value due to lack of requests"));
         }
      }

   }
}
