package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutines the NFC scanning view model launches at start (kinds 0 and 2). Nothing in the tree
 * shows what they collect, so each finishes at once.
 */
public final class ScanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object owner;
    public final int kind;

    public ScanCoroutine(Object owner, Continuation continuation, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScanCoroutine(owner, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScanCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
