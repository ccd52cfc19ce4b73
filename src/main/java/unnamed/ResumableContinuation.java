/*
 * Continuation frame for ConfirmationHandler.process. It holds the resumed result and the label,
 * and invokeSuspend re-enters process with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConfirmationHandler handler;

    public ResumableContinuation(ConfirmationHandler handler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored on the frame before process is re-entered, because process receives
        // this frame itself.
        this.result = result;
        // High bit marks a call resumed after suspension
        this.label |= Integer.MIN_VALUE;
        return this.handler.process(this);
    }
}
