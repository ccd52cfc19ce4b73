/*
 * One-argument suspend lambda whose body is chosen by the variant. Variant 0 clears the callback's
 * busy flag, 1 refreshes it, 2 re-applies its current busy value through setBusyState, and any
 * other value completes it. Each invoke(continuation) call builds a fresh copy through create and
 * runs that copy's body once with Unit. It returns Unit itself, because no branch suspends. create
 * keeps the callback and the variant, mapping any variant above 2 to 3, which runs the same
 * default branch.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CoroutineLambda2 extends SuspendBlock implements Function1 {
   public final int variant;
   public final ConfirmCallback callback;

   public CoroutineLambda2(ConfirmCallback callback, Continuation continuation, int variant) {
      super(1, continuation);
      this.variant = variant;
      this.callback = callback;
   }

   @Override
   public final Continuation create(Continuation completion) {
      Object created;
      switch (this.variant) {
         case 0:
            created = new CoroutineLambda2(this.callback, completion, 0);
            break;
         case 1:
            created = new CoroutineLambda2(this.callback, completion, 1);
            break;
         case 2:
            created = new CoroutineLambda2(this.callback, completion, 2);
            break;
         default:
            created = new CoroutineLambda2(this.callback, completion, 3);
            break;
      }

      return (Continuation)created;
   }

   @Override
   public final Object invoke(Object p1) {
      Continuation continuation = (Continuation)p1;
      Object result;
      switch (this.variant) {
         case 0: {
            // A fresh instance is made per call, so this object's own state is never resumed
            // directly; the copy's result is discarded and Unit is returned.
            CoroutineLambda2 lambda = (CoroutineLambda2)this.create(continuation);
            result = Unit.INSTANCE;
            lambda.invokeSuspend(result);
            break;
         }
         case 1: {
            CoroutineLambda2 lambda = (CoroutineLambda2)this.create(continuation);
            result = Unit.INSTANCE;
            lambda.invokeSuspend(result);
            break;
         }
         case 2: {
            CoroutineLambda2 lambda = (CoroutineLambda2)this.create(continuation);
            result = Unit.INSTANCE;
            lambda.invokeSuspend(result);
            break;
         }
         default: {
            CoroutineLambda2 lambda = (CoroutineLambda2)this.create(continuation);
            result = Unit.INSTANCE;
            lambda.invokeSuspend(result);
            break;
         }
      }

      return result;
   }

   @Override
   public final Object invokeSuspend(Object p1) {
      switch (this.variant) {
         case 0:
            // Rethrows if the resumed value carries a failure, so the callback is touched only on
            // a normal resume.
            ResultUtils.throwOnFailure(p1);
            this.callback.busy = false;
            return Unit.INSTANCE;
         case 1:
            ResultUtils.throwOnFailure(p1);
            this.callback.refresh();
            return Unit.INSTANCE;
         case 2: {
            ResultUtils.throwOnFailure(p1);
            ConfirmCallback callback = this.callback;
            // Passes the field's present value back through the setter, so whatever value busy
            // holds now, for example false after variant 0, is applied as the busy state.
            callback.setBusyState(callback.busy);
            return Unit.INSTANCE;
         }
         default:
            ResultUtils.throwOnFailure(p1);
            this.callback.complete();
            return Unit.INSTANCE;
      }
   }
}
