package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final mq3 owner;

    public FetchContinuation(mq3 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.c(this);
        // A result that has not suspended is wrapped in Result, and the suspension marker passes
        // through unchanged.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : ComposeBridge.boxResult(value);
    }
}
