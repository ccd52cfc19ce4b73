/*
 * Continuation state for ConfirmCallback.s: it keeps the resumed value and a label, and resuming
 * it calls s again with this same object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation8 extends ContinuationImpl {
    public ConfirmCallback delegate;
    public Object result;
    public int label;
    public final ConfirmCallback owner;

    public SuspendContinuation8(final ConfirmCallback owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Setting the sign bit of label follows the Kotlin coroutine convention that tells s it is
        // being resumed, not called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.s(this);
    }
}
