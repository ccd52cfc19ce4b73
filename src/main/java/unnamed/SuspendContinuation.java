package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation holding the suspended state of {@code dh.l}.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public final dh owner;
    public gs4 flow;
    public cf0 collector;
    public int label;
    public Object result;

    public SuspendContinuation(dh owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label tells owner.l that it is resuming this continuation rather than
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        return owner.l(this);
    }
}
