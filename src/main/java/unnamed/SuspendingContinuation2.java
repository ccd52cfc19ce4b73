/*
 * Continuation that stores the resume result and then calls SuspendBody.execute again with itself
 * as the continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendBody owner;

    public SuspendingContinuation2(SuspendBody owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, which the coroutine state machine checks to tell a
        // resumption from a fresh call.
        this.label |= 0x80000000;
        Object value = this.owner.execute(null, false, null, this);
        // A suspension marker is returned as it is; any other value goes through
        // ComposeBridge.boxResult.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return ComposeBridge.boxResult(value);
    }
}
