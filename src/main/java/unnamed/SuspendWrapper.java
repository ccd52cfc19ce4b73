/*
 * Continuation for a suspending call on the owner. On resume it stores the result, sets the
 * label's sign bit and calls the owner's execute with itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;

public final class SuspendWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendWrapper(SuspendOwner suspendOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption, so the owner's state machine continues
        // from its stored label rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.execute(null, null, this);
        // A suspension is passed back as is; any other outcome is boxed in a Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ComposeBridge.boxResult(outcome);
    }
}
