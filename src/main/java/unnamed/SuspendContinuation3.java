/*
 * Continuation for awaitInput. Resuming stores the result, sets the sign bit of label, and calls
 * awaitInput again with only this object, so its fields carry the state the call needs.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    public InputScope scope;
    public boolean flag;
    public Object result;
    public int label;
    public InputTarget target;

    public SuspendContinuation3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.label |= Integer.MIN_VALUE;
        this.result = result;
        return PointerInputHelper.awaitInput(null, false, null, this);
    }
}
