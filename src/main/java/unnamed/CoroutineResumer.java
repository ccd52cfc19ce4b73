/*
 * Serves as the continuation a suspend function resumes through. On resume it stores the result,
 * marks the label, and calls the owner again with itself as the continuation. A
 * COROUTINE_SUSPENDED marker is passed straight through; any other value is boxed.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;

public final class CoroutineResumer
extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendFunction owner;

    public CoroutineResumer(SuspendFunction owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, so the invoked function can tell a resume of this
        // continuation from a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.invoke(null, null, null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return ComposeBridge.boxResult(value);
    }
}
