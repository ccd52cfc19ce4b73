/*
 * Coroutine body bound to one Pipeline, with two behaviours chosen by kind. Kind 0 runs the
 * pipeline's block on a producer scope and ends with Unit. Kind 1 runs the pipeline's process on a
 * consumer scope with its target and returns that call's result. Each invoke first makes a fresh
 * copy through create that carries the scope.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProducerScope;

public final class SuspendingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the scope passed to create, which invokeSuspend reads back.
     */
    public Object value;
    public final int kind;
    public final Pipeline owner;

    public SuspendingAction(Pipeline owner, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                SuspendingAction suspendingAction = new SuspendingAction(this.owner, continuation, 0);
                suspendingAction.value = value;
                return suspendingAction;
            default:
                SuspendingAction suspendingAction2 = new SuspendingAction(this.owner, continuation, 1);
                suspendingAction2.value = value;
                return suspendingAction2;
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 0:
                // Kind 0 discards the body's return value and reports Unit, whereas kind 1 passes
                // it on unchanged.
                SuspendingAction suspendingAction = (SuspendingAction) create((ProducerScope) scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                suspendingAction.invokeSuspend(unit);
                return unit;
            default:
                return ((SuspendingAction) create((ConsumerScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                ProducerScope producerScope = (ProducerScope) this.value;
                // Rethrows when the coroutine was resumed with a failure, before any work is done.
                ResultUtils.throwOnFailure(result);
                this.owner.block.invoke(producerScope);
                return Unit.INSTANCE;
            default:
                ConsumerScope consumerScope = (ConsumerScope) this.value;
                ResultUtils.throwOnFailure(result);
                Pipeline pipeline = this.owner;
                return pipeline.process(consumerScope, pipeline.target);
        }
    }
}
