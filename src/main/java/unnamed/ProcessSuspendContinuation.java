package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ProcessSuspendContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public final PaymentRepository repository;

    public ProcessSuspendContinuation(PaymentRepository repository, SuspendContinuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        this.result = object0;
        this.label |= 0x80000000;
        Object object1 = this.repository.process(null, null, null, this);
        return object1 == CoroutineSingletons.COROUTINE_SUSPENDED ? object1 : new Result(object1);
    }
}
