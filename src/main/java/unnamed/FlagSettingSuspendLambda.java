/*
 * Coroutine body that writes a fixed Boolean into the StateFlow held by a StateOwner: variant 0
 * writes true, and any other variant writes false. invoke makes a fresh copy through create and
 * runs its body at once. The body never suspends, so invoke returns Unit directly.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlagSettingSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int variant;
   public final StateOwner owner;

   public FlagSettingSuspendLambda(StateOwner owner, Continuation completion, int variant) {
      super(2, completion);
      this.variant = variant;
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (this.variant) {
         case 0:
            return new FlagSettingSuspendLambda(this.owner, completion, 0);
         default:
            return new FlagSettingSuspendLambda(this.owner, completion, 1);
      }
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      switch (this.variant) {
         case 0: {
            FlagSettingSuspendLambda lambda = (FlagSettingSuspendLambda) this.create(value, (Continuation) completion);
            Unit result = Unit.INSTANCE;
            // The result of invokeSuspend is discarded, since both variants always return Unit.
            lambda.invokeSuspend(result);
            return result;
         }
         default: {
            FlagSettingSuspendLambda lambda = (FlagSettingSuspendLambda) this.create(value, (Continuation) completion);
            Unit result = Unit.INSTANCE;
            lambda.invokeSuspend(result);
            return result;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object object) {
      switch (this.variant) {
         case 0: {
            // Rethrows if the resumed result carries a failure, before the flag is written.
            ResultUtils.throwOnFailure(object);
            MutableStateFlow state = (MutableStateFlow) this.owner.state;
            state.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         }
         default: {
            ResultUtils.throwOnFailure(object);
            MutableStateFlow state = (MutableStateFlow) this.owner.state;
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         }
      }
   }
}
