/*
 * A suspend block that ignores its arguments and completes at once with Unit. Each copy it creates
 * carries the same kind and owner.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Update step handed to a flow state holder (kind 2, PaymentFlowController). Nothing in the tree
 * shows its work, so it finishes at once.
 */
public final class UpdateBlock extends SuspendLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final Object owner;
    public final int kind;

    public UpdateBlock(int kind, Object owner, Continuation continuation) {
        // The arity of 2 matches the two-argument invoke. The three-argument invoke still works
        // because it drops its second argument before creating the copy.
        super(2, continuation);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UpdateBlock(kind, owner, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each call creates a fresh instance bound to the caller's continuation and runs its body
        // directly. The value argument is not stored.
        return ((UpdateBlock) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        return ((UpdateBlock) create(first, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This rethrows when the result carries a failure. From either invoke the result is
        // Unit.INSTANCE, so it passes.
        kotlin.ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
