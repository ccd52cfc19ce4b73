/*
 * Holds the state of one suspended call to the owner's A method. On resume it stores the result
 * and sets the sign bit of resultFlags. It then calls A again, passing itself, so the call can
 * pick up where it stopped.
 */
package unnamed;

import com.stripe.android.model.ConsumerSessionRefresh;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupContinuation extends ContinuationImpl {
   // values kept across suspension points
   public boolean firstFlag;
   public boolean secondFlag;
   public ConsumerSessionRefresh sessionRefresh;
   public StateHolder state;
   public Object result;
   public int resultFlags;
   public final com.stripe.android.link.n owner;

   public LookupContinuation(com.stripe.android.link.n owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultFlags |= -2147483648;
      return this.owner.A(false, null, false, this);
   }
}
