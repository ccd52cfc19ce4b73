/*
 * Kotlin suspend lambda that can be called as a two- or three-argument function. Each invoke
 * builds a fresh instance with the same kind and owner through create, then runs invokeSuspend on
 * it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Coroutine launched by its owner at start (kinds 13, 23, 24). Nothing in the tree shows the work
 * of these kinds, so each finishes at once.
 */
public final class AttestationLaunchBlock extends SuspendLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final Object owner;
    public final int kind;

    public AttestationLaunchBlock(int kind, Object owner, Continuation continuation) {
        // Arity 2 tells the coroutine machinery that the lambda takes one value plus a
        // continuation.
        super(2, continuation);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AttestationLaunchBlock(kind, owner, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Because create copies kind and owner into a new object, a lambda instance is never
        // reused between invocations.
        return ((AttestationLaunchBlock) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        // The three-argument form passes only the first argument to create; the second is dropped.
        return ((AttestationLaunchBlock) create(first, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure; otherwise it completes with Unit without
        // suspending.
        kotlin.ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
