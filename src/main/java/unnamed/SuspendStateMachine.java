/*
 * Continuation for AppUtils.collectFirstNonEmpty: invokeSuspend stores the result, sets the sign
 * bit of label and calls that function again with a null first argument and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public FormOwner owner;
    public Object result;
    public int label;

    public SuspendStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppUtils.collectFirstNonEmpty(null, this);
    }
}
