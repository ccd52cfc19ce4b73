/*
 * Continuation object for owner.l. The flow, collector and label fields carry its state across
 * suspension. On resume it stores the result, sets the sign bit of label, and calls owner.l with
 * itself again. In the usual Kotlin coroutine scheme, that bit tells l that it is being resumed
 * with an existing continuation rather than called afresh.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Continuation holding the suspended state of {@code dh.l}.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public final ResumableOwner owner;
    public Flow flow;
    public FlowCollector collector;
    public int label;
    public Object result;

    public SuspendContinuation(ResumableOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.l(this);
    }
}
