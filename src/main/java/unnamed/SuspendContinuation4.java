/*
 * Holds the state of a suspended call to owner.execute. On resume it records the result, sets the
 * sign bit of resultFlags, and re-enters execute with itself as the continuation.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
   public Object result;
   public int resultFlags;
   public final SuspendBody owner;

   public SuspendContinuation4(SuspendBody owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Integer.MIN_VALUE is the top bit alone, so the other flag bits are kept.
      this.resultFlags |= Integer.MIN_VALUE;
      Object value = this.owner.execute(null, false, null, this);
      // The suspend marker passes through unchanged. Any other value is wrapped in a Result.
      return value == CoroutineSingletons.COROUTINE_SUSPENDED?value:ComposeBridge.boxResult(value);
   }
}
