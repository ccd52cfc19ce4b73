/*
 * Suspension frame for LongPairHandler.handle. On resume it stores the incoming result, sets the
 * top bit of label and calls owner.handle again with two zero longs and this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumingContinuation extends ContinuationImpl
{
    public final LongPairHandler owner;
    public Object result;
    public int label;
    
    public ResumingContinuation(final LongPairHandler owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The top bit is set in addition to whatever label already holds.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(0L, 0L, this);
    }
}
