/*
 * A coroutine body that checks a condition and passes the boolean result to a callback's action.
 * create copies the lambda for a new continuation, and invoke builds that copy and runs it with
 * Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class CallbackInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Callback callback;
    public final Condition predicate;

    public CallbackInvoker(Callback callback, Condition condition, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.predicate = condition;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallbackInvoker(this.callback, this.predicate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CallbackInvoker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failed Result, so a failure never reaches the
        // callback.
        ResultUtils.throwOnFailure(obj);
        Callback callback = this.callback;
        // A null callback makes the run a no-op, and the predicate is then not checked.
        if (callback != null) {
            boolean zCheck = this.predicate.check();
            callback.action.invoke(zCheck);
        }
        return Unit.INSTANCE;
    }
}
