/*
 * Continuation for the suspending runWithRetry. On resume it stores the outcome, sets the sign bit
 * of label and calls runWithRetry again with this continuation. It then returns either the
 * suspension marker or the result passed through ComposeBridge.boxResult.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;

public final class RetrySuspendContinuation extends ContinuationImpl {
   public int label;
   public CallState owner;
   public Object result;

   public RetrySuspendContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      this.label |= Integer.MIN_VALUE;
      outcome = RetryKt.runWithRetry(null, 0L, null, this);
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         outcome = ComposeBridge.boxResult(outcome);
         return outcome;
      }
   }
}
