/*
 * Resumes a suspended SuspendingDelegate call: it saves the resumed result, sets the sign bit of
 * label and calls the delegate again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;

public final class DelegatingContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendingDelegate delegate;

   public DelegatingContinuation2(SuspendingDelegate delegate, ContinuationImpl continuation) {
      super(continuation);
      this.delegate = delegate;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object value = this.delegate.invoke(null, null, 0, this);
      // A COROUTINE_SUSPENDED marker is returned as is, so the caller stays suspended; any other
      // value goes through ComposeBridge.boxResult.
      if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return value;
      } else {
         return ComposeBridge.boxResult(value);
      }
   }
}
