/*
 * Merges completion signals from several sources into one downstream. The atomic integer counts
 * down from the starting count, and downstream completes when it reaches zero. Every subscription
 * goes into the shared composite, so one error or one dispose cancels them all. The done flag lets
 * only the first error through.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class CountingCompletionObserver extends AtomicInteger implements DataSource, Disposable {
   private static final long serialVersionUID = -8360547806504310570L;
   public final DataSource downstream;
   public final AtomicBoolean done;
   public final CompositeDisposable resources;

   public CountingCompletionObserver(DataSource downstream, AtomicBoolean done, CompositeDisposable resources, int count) {
      this.downstream = downstream;
      this.done = done;
      this.resources = resources;
      // Example: a count of 3 completes downstream on the third onComplete (2, 1, 0). With a count
      // of 0 the first call yields -1, so downstream never completes.
      this.lazySet(count);
   }

   @Override
   public final void dispose() {
      this.resources.dispose();
      this.done.set(true);
   }

   @Override
   public final void onSubscribe(Disposable resource) {
      this.resources.add(resource);
   }

   @Override
   public final boolean isDisposed() {
      return this.resources.isDisposed();
   }

   @Override
   public final void onComplete() {
      if (this.decrementAndGet() == 0) {
         this.downstream.onComplete();
      }

   }

   @Override
   public final void onError(Throwable error) {
      this.resources.dispose();
      // Later errors, including any that arrive after dispose has set done, go to
      // ColorMatrices.onError instead of downstream.
      if (this.done.compareAndSet(false, true)) {
         this.downstream.onError(error);
      } else {
         ColorMatrices.onError(error);
      }

   }
}
