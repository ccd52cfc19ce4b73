/*
 * A suspend lambda that keeps an owner, an event, a message and a kind, and completes without
 * suspending. create copies every kept field onto a fresh instance bound to the new completion.
 * Both invoke overloads go through create and then run invokeSuspend at once, so each call works
 * on its own instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Sends a screen event with a message from PaymentFlowController (kind 23). Nothing in the tree
 * shows the receiver, so it finishes at once.
 */
public final class SendMessageBlock extends SuspendLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final Object owner;
    public final Object event;
    public final String message;
    public final int kind;

    public SendMessageBlock(Object owner, Object event, String message, Continuation continuation, int kind) {
        // Arity 2 is the parameter count reported to SuspendLambda, matching the Function2 shape.
        super(2, continuation);
        this.owner = owner;
        this.event = event;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SendMessageBlock(owner, event, message, completion, kind);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SendMessageBlock) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        // Only the first argument reaches create, and create ignores it as well.
        return ((SendMessageBlock) create(first, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure; otherwise it completes with Unit.
        kotlin.ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
