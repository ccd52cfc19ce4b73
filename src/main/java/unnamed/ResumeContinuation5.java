/*
 * Continuation that stores the resumed result and re-enters
 * BottomSheetSwipeController.dismissWithAnimation; the sign bit set on label tells that method it
 * is resuming rather than starting.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation5 extends ContinuationImpl {
   public Object result;
   public int label;
   public final BottomSheetSwipeController owner;

   public ResumeContinuation5(BottomSheetSwipeController owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.dismissWithAnimation(this);
   }
}
