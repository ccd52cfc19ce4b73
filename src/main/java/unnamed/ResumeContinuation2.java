/*
 * Continuation for a ResultAwaiter.awaitResult call. On resume it stores the result, marks label
 * as resumed through its sign bit and re-enters awaitResult with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;

   public ResumeContinuation2(Continuation $completion) {
      super($completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return ResultAwaiter.awaitResult(null, this);
   }
}
