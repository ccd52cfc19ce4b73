package unnamed;

public final class DelegatingContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final SuspendDelegate delegate;

    public DelegatingContinuation(SuspendDelegate delegate, ContinuationBase sibling) {
        super(sibling);
        this.delegate = delegate;
    }

    /**
     * Sets label's sign bit before re-entering the delegate. A suspend marker passes straight
     * through, and any other result is wrapped in ResultBox.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object delegateResult = delegate.execute(this, null, null, null);
        if (delegateResult == CoroutineMarker.COROUTINE_SUSPENDED) {
            return delegateResult;
        }
        return new ResultBox(delegateResult);
    }
}
