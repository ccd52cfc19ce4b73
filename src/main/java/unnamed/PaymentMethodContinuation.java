/*
 * Continuation state for a suspend call on the repository. On resume it records the result, marks
 * label as resumed and re-enters repository.c with itself as the continuation.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentMethodContinuation extends ContinuationImpl {
      public String pendingValue;
      public Object result;
      public int label;
    public final com.stripe.android.paymentsheet.repositories.u repository;

   public PaymentMethodContinuation(com.stripe.android.paymentsheet.repositories.u repository, ContinuationImpl $completion) {
      super($completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit of label flags this continuation as resumed; Kotlin suspend functions
      // check this before reusing it.
      this.label |= Integer.MIN_VALUE;
      Object outcome = repository.c(null, null, null, this);
      // The suspend marker passes through unchanged. Any other outcome is wrapped in Result.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ComposeBridge.boxResult(outcome);
   }
}
