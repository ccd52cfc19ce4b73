package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final StateMachineOwner owner;

    public ContinuationWrapper2(StateMachineOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before execute runs, because execute receives only this
        // continuation.
        this.result = obj;
        // Mark the call as a resumption so the owner continues from its saved state
        this.label |= Integer.MIN_VALUE;
        // The other arguments are null on resumption; the continuation is the only input passed.
        return owner.execute(null, null, null, null, this);
    }
}
