package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final SuspendBody receiver;
    public int label;
    public Object result;

    public ResultContinuation(SuspendBody suspendBody, ContinuationImpl completion) {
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
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ComposeBridge.boxResult(outcome);
    }
}
