/*
 * Holds the resume state for a suspended FlingHandler.handleFling call. When resumed, it stores
 * the result, sets the sign bit of resumeState, and calls handleFling again with zero arguments
 * and this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {
   public long label;
   public Object result;
   public int resumeState;
   public final FlingHandler owner;

   public SuspendContinuation5(FlingHandler owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeState |= Integer.MIN_VALUE;
      return this.owner.handleFling(0L, 0L, this);
   }
}
