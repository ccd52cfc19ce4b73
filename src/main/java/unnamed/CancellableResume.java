/*
 * Completion node that reacts to a failure by trying to hand the finishing state over to a child
 * node. If no child agrees to wait, it closes the state's list and repeats the child lookup once.
 * When both lookups fail, it finalizes the state with the stored result and passes the outcome to
 * the dispatcher's completion hook.
 */
package unnamed;

public final class CancellableResume extends CompletionNode {

    public final PendingResult dispatcher;
    public final FinishingState continuation;
    public final ChildNode pendingCause;
    public final Object result;

    public CancellableResume(PendingResult dispatcher,
                              FinishingState continuation,
                              ChildNode pendingCause,
                              Object result) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        this.pendingCause = pendingCause;
        this.result = result;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onFailure(Throwable t) {
        // First attempt: find the child that follows pendingCause. If the dispatcher agrees to
        // wait for it, completion is deferred to that child and nothing else runs here.
        ChildNode castCause = PendingResult.nextChild(pendingCause);
        PendingResult dispatcher = this.dispatcher;
        FinishingState continuation = this.continuation;
        Object result = this.result;
        if (castCause != null && dispatcher.tryWaitForChild(continuation, castCause, result)) {
            return;
        }
        // No child took over, so the list is closed with a token and flag of 2. The lookup is then
        // repeated once before giving up.
        continuation.list.close(new ClosedToken(2), 2);
        ChildNode onCancellationCause = PendingResult.nextChild(pendingCause);
        if (onCancellationCause != null && dispatcher.tryWaitForChild(continuation, onCancellationCause, result)) {
            return;
        }
        // The state is finalized only when neither lookup produced a child that the dispatcher
        // waits for.
        dispatcher.afterCompletion(dispatcher.finalizeState(continuation, result));
    }
}
