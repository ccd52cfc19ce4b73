/*
 * Continuation used while collecting from a FlowToStateFlow. On resume it stores the result, marks
 * label as resumed, re-enters collect with itself and always returns COROUTINE_SUSPENDED.
 */
package unnamed;

import com.stripe.android.uicore.utils.FlowToStateFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStep extends ContinuationImpl {
   public ConfigSnapshot snapshot;
   public Object result;
   public int label;
   public final FlowToStateFlow owner;

   public SuspendStep(FlowToStateFlow owner, Continuation $completion) {
      super($completion);

      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      this.owner.collect(null, this);
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }
}
