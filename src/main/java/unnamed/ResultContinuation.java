/*
 * Continuation whose mode is fixed by the constructor. With a ResultProvider source it records the
 * resumed value and hands itself to ResultProvider.resume. With a SuspendBody it records the value
 * and calls execute again with itself, returning a suspension marker as it is and boxing any other
 * outcome through ComposeBridge.boxResult. Each mode sets the top bit of its own field,
 * resultFlags or label, before re-entering.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that resumes ResultProvider with itself after storing the result (when made with a source).
 */
public final class ResultContinuation extends ContinuationImpl {
    public final SuspendBody receiver;
    public int label;
    public Object result;

    public final ResultProvider source;

    public int resultFlags;

    public ResultContinuation(SuspendBody suspendBody, ContinuationImpl completion) {
        super(completion);
        this.receiver = suspendBody;
        this.source = null;
    }

    public ResultContinuation(ResultProvider continueValues, ContinuationImpl completion) {
        super(completion);
        this.receiver = null;
        this.source = continueValues;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.source != null) {
            this.result = obj;
            this.resultFlags |= Integer.MIN_VALUE;
            return ResultProvider.resume(this.source, this);
        }
        Object outcome;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        outcome = this.receiver.execute(this, null, null, null);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ComposeBridge.boxResult(outcome);
    }
}
