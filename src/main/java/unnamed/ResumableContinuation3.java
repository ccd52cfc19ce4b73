/*
 * Continuation for a suspending call on owner. Each resume stores the result, flags the label, and
 * re-enters owner.invokeOwner with this continuation.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation3 extends ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendingOwner owner;

   public ResumableContinuation3(SuspendingOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks that this continuation is being resumed, following the
      // Kotlin coroutine convention; the lower bits keep the state number.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.owner.invokeOwner(this, null, null, null);
      // The suspension marker passes straight through, and any other outcome is wrapped in a
      // Result.
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      }

      return ComposeBridge.boxResult(outcome);
   }
}
