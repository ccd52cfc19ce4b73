package unnamed;

import okhttp3.internal.connection.RealCall.AsyncCall;

public final class ResumableContinuation4 extends ContinuationStep {
    public int label;
    public Object result;
    public final AsyncCall owner;

    public ResumableContinuation4(AsyncCall owner, ContinuationStep completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks label with its sign bit before re-entering await with this continuation, which
        // carries the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(this);
    }
}
