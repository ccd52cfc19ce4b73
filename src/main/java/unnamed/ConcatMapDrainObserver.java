/*
 * Maps each upstream item to an inner source and feeds those inner sources to the downstream one
 * after another, never two at once. Items wait in a queue, which is either the upstream's own
 * fused queue or an ArrayItemQueue sized by prefetch. All work happens in drain. The AtomicInteger
 * this class extends lets only one thread drain at a time, while other callers just raise the
 * counter. active is set while an inner source runs and blocks polling until it is cleared.
 */
package unnamed;

import j$.util.Objects;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;

public final class ConcatMapDrainObserver extends AtomicInteger implements DownstreamObserver, Disposable {
   private static final long serialVersionUID = -6951100001833242599L;
   public final DownstreamObserver downstream;
   public final ItemMapper mapper;
   public final int prefetch;
   public final boolean delayErrors;
   public FusedQueue queue;
   public Disposable upstream;
   public volatile boolean active;
   public volatile boolean done;
   public volatile boolean cancelled;
   /**
    * 0 means plain onNext delivery, 1 synchronous fusion and 2 asynchronous fusion, as returned by
    * requestFusion.
    */
   public int sourceMode;
   public final ErrorCollector errors;
   public final InnerObserver inner;

   public ConcatMapDrainObserver(DownstreamObserver downstream, ItemMapper mapper, int prefetch, boolean delayErrors) {
      this.downstream = downstream;
      this.mapper = mapper;
      this.prefetch = prefetch;
      this.delayErrors = delayErrors;
      this.errors = new ErrorCollector();
      this.inner = new InnerObserver(downstream, this);
   }

   @Override
   public final void onSubscribe(Disposable upstream) {
      if(DisposableChecks.validate(this.upstream, upstream)) {
         this.upstream = upstream;
         if(upstream instanceof FusableDisposable) {
            QueueSubscriptionSource source = (FusableDisposable)upstream;
            // Asks for any fusion mode. In sync mode (1) the queue already holds every item, so
            // done is set and draining starts at once. In async mode (2) onNext only signals that
            // the shared queue has data.
            int mode = source.requestFusion(3);
            if(mode == 1) {
               this.sourceMode = mode;
               this.queue = source;
               this.done = true;
               this.downstream.onSubscribe(this);
               this.drain();
               return;
            }

            if(mode == 2) {
               this.sourceMode = mode;
               this.queue = source;
               this.downstream.onSubscribe(this);
               return;
            }
         }

         // Without fusion, items arrive through onNext and are buffered here.
         this.queue = new ArrayItemQueue(this.prefetch);
         this.downstream.onSubscribe(this);
      }
   }

   @Override
   public final void onNext(Object item) {
      // Only in mode 0 does onNext carry the item itself. Fused modes read from the upstream's
      // queue instead.
      if(this.sourceMode == 0) {
         this.queue.offer(item);
      }

      this.drain();
   }

   @Override
   public final void onError(Throwable error) {
      // Only an error the collector accepts marks the stream done and drains. A rejected error
      // does nothing here.
      if(this.errors.addError(error)) {
         this.done = true;
         this.drain();
      }
   }

   @Override
   public final void onComplete() {
      this.done = true;
      this.drain();
   }

   public final void drain() {
      // The caller that raises the counter from 0 does the draining. Other callers only add
      // pending work, which the loop handles before decrementAndGet reaches 0.
      if(this.getAndIncrement() == 0) {
         DownstreamObserver downstream = this.downstream;
         FusedQueue queue = this.queue;
         ErrorCollector errors = this.errors;

         while(true) {
            if(!this.active) {
               if(this.cancelled) {
                  queue.clear();
                  return;
               }

               // Without delayErrors the first recorded error ends everything at once. With
               // delayErrors, errors are held until done is set and the queue is empty.
               if(!this.delayErrors && (Throwable)errors.get() != null) {
                  queue.clear();
                  this.cancelled = true;
                  errors.terminate(downstream);
                  return;
               }

               // done is read before poll, so an item offered just before completion is still
               // emitted. Only done together with an empty poll finishes the stream.
               boolean done = this.done;
               Object item;
               try {
                  item = queue.poll();
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  this.cancelled = true;
                  this.upstream.dispose();
                  errors.addError(e);
                  errors.terminate(downstream);
                  return;
               }

               boolean empty = item == null;
               if(done && empty) {
                  this.cancelled = true;
                  errors.terminate(downstream);
                  return;
               }

               if(!empty) {
                  BookListMapper source;
                  try {
                     Object mapped = this.mapper.apply(item);
                     Objects.requireNonNull(mapped, "The mapper returned a null ObservableSource");
                     source = (BookListMapper)mapped;
                  } catch (Throwable e) {
                     Exceptions.throwIfFatal(e);
                     this.cancelled = true;
                     this.upstream.dispose();
                     queue.clear();
                     errors.addError(e);
                     errors.terminate(downstream);
                     return;
                  }

                  // a source holding a single value is emitted directly
                  if(source instanceof ValueSupplier) {
                     Object value;
                     try {
                        value = ((ValueSupplier)source).get();
                     } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        errors.addError(e);
                        // A failing or null supplier value is skipped without setting active, so
                        // the next item is polled in the same pass. A recorded error then ends the
                        // stream on the next turn unless delayErrors is set.
                        continue;
                     }

                     if(value != null && !this.cancelled) {
                        downstream.onNext(value);
                     }
                     continue;
                  }

                  this.active = true;
                  source.subscribe(this.inner);
               }
            }

            // The loop exits only when no call came in during this pass. Otherwise it runs again.
            if(this.decrementAndGet() == 0) {
               return;
            }
         }
      }
   }

   @Override
   public final void dispose() {
      this.cancelled = true;
      this.upstream.dispose();
      InnerObserver inner = this.inner;
      DisposableChecks.dispose(inner);
      this.errors.terminateQuietly();
   }

   @Override
   public final boolean isDisposed() {
      return this.cancelled;
   }
}
