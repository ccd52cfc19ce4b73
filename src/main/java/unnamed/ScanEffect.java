package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Effect of the NFC scan button, keyed on the close action and the remembered scanning flag
 * (kind 0). Nothing in the tree shows more of its work, so it finishes at once.
 */
public final class ScanEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onClose;
    public final Object scanning;
    public final int kind;

    public ScanEffect(Function0 onClose, Object scanning, Continuation continuation, int kind) {
        super(2, continuation);
        this.onClose = onClose;
        this.scanning = scanning;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScanEffect(onClose, scanning, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScanEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
