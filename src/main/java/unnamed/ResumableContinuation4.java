/*
 * Continuation for a suspended await on a Deferred: each invokeSuspend stores the result, sets the
 * sign bit of label to mark a resume, and calls await again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Deferred;

public final class ResumableContinuation4 extends ContinuationImpl {
    public int label;
    public Object result;
    public final Deferred owner;

    public ResumableContinuation4(Deferred owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(this);
    }
}
