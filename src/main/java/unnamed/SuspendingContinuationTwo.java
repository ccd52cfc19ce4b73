/*
 * A continuation for w98.x. On resumption it stores the incoming result, sets the sign bit of
 * label, and returns whatever x returns when called with null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuationTwo extends ContinuationImpl {
    public int label;
    public Object result;
    public final w98 owner;

    public SuspendingContinuationTwo(w98 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.x(null, this);
    }
}
