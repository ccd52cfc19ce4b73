/*
 * A continuation for qa7.y. Each time it resumes, it stores the incoming result, sets the sign bit
 * of label, and re-enters y with two null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;

public final class SuspendingContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;
    public final qa7 owner;

    public SuspendingContinuation3(qa7 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.y(null, null, this);
        // COROUTINE_SUSPENDED is passed up unchanged so that the caller suspends too; any other
        // outcome goes through ComposeBridge.boxResult.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ComposeBridge.boxResult(outcome);
    }
}
