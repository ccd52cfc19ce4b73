package unnamed;

import kotlin.Result;

public final class ResultContinuation extends CoroutineFrame {
    public final SuspendBody receiver;
    public int label;
    public Object result;

    public ResultContinuation(SuspendBody suspendBody, CoroutineFrame completion) {
        super(completion);
        this.receiver = suspendBody;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object outcome;
        this.result = obj;
        // Sets the top bit of label, then re-enters execute with this frame. A suspended marker is
        // returned unwrapped; any other outcome is wrapped.
        this.label |= Integer.MIN_VALUE;
        outcome = this.receiver.execute(this, null, null, null);
        if (outcome == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
