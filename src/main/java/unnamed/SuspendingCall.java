/*
 * Continuation for a suspending call into owner: each resume stores the result and calls
 * owner.call again, passing this continuation last.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCall extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendBody owner;

    public SuspendingCall(SuspendBody owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the lower bits; label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        Object suspended = owner.call(null, null, null, null, this);
        Object marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The suspension marker passes through unchanged; any other result is wrapped in Result.
        if (suspended == marker) {
            return suspended;
        }
        return ComposeBridge.boxResult(suspended);
    }
}
