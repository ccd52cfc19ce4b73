/*
 * Disposable wrapper around a runnable. Its atomic reference holds either the Future running it or
 * one of two sentinel tasks, FINISHED and DISPOSED, which are compared by identity. setFuture and
 * dispose race through compare-and-set, so whichever call comes second still cancels the future:
 * dispose cancels a future already set, and setFuture cancels one that arrives after dispose.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

public abstract class FutureDisposableTask extends AtomicReference implements Disposable {
   private static final long serialVersionUID = 1811839108042568751L;
   /**
    * DISPOSED is a separate instance from FINISHED, although both wrap the empty runnable.
    */
   public static final FutureTask DISPOSED;
   public static final FutureTask FINISHED;
   public final boolean interruptOnCancel;
   public Thread runner;
   public final Runnable task;

   static {
      FutureTask finished = new FutureTask(Functions.EMPTY_RUNNABLE, null);
      FINISHED = finished;
      DISPOSED = new FutureTask(Functions.EMPTY_RUNNABLE, null);
   }

   public FutureDisposableTask(Runnable task, boolean interruptOnCancel) {
      this.task = task;
      this.interruptOnCancel = interruptOnCancel;
   }

   @Override
   public final void dispose() {
      Future current = (Future)this.get();
      if (current != FINISHED) {
         FutureTask disposed = DISPOSED;
         // A null current means no future was set yet. The swap to DISPOSED still happens, so a
         // later setFuture cancels its future.
         if (current != disposed && this.compareAndSet(current, disposed) && current != null) {
            // Called on the runner thread, dispose cancels without interrupting, so the thread
            // never interrupts itself; calls from other threads follow interruptOnCancel.
            if (this.runner == Thread.currentThread()) {
               current.cancel(false);
            } else {
               current.cancel(this.interruptOnCancel);
            }

         }
      }
   }

   @Override
   public final boolean isDisposed() {
      Future current = (Future)this.get();
      boolean disposed;
      // FINISHED also counts as disposed, so a completed task reports true.
      if (current != FINISHED && current != DISPOSED) {
         disposed = false;
      } else {
         disposed = true;
      }

      return disposed;
   }

   public final void setFuture(Future future) {
      Future current;
      do {
         current = (Future)this.get();
         if (current == FINISHED) {
            return;
         }

         if (current == DISPOSED) {
            if (this.runner == Thread.currentThread()) {
               future.cancel(false);
            } else {
               future.cancel(this.interruptOnCancel);
            }

            return;
         }
      } while(!this.compareAndSet(current, future));

   }

   @Override
   public final String toString() {
      Future current = (Future)this.get();
      String state;
      if (current == FINISHED) {
         state = "Finished";
      } else if (current == DISPOSED) {
         state = "Disposed";
      } else if (this.runner != null) {
         StringBuilder running = new StringBuilder("Running on ");
         running.append(this.runner);
         state = running.toString();
      } else {
         state = "Waiting";
      }

      StringBuilder builder = new StringBuilder();
      builder.append(this.getClass().getSimpleName());
      builder.append("[");
      builder.append(state);
      builder.append("]");
      return builder.toString();
   }
}
