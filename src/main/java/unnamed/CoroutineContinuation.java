/*
 * Holds the suspended state of InvoiceRepository.loadResult between resumptions. When resumed, it
 * stores the incoming value and re-enters that method with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation extends ContinuationImpl {
    public String capturedText;
    public Object result;
    public int label;
    public final InvoiceRepository outer$0;

    public CoroutineContinuation(InvoiceRepository repository, ContinuationImpl completion) {
        super(completion);
        this.outer$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks this re-entry as a resumption rather than a new call; the
        // null arguments carry nothing, since the saved state lives in these fields.
        this.label |= Integer.MIN_VALUE;
        Object outcome = outer$0.loadResult(null, null, this);
        // The suspension marker passes through unchanged; any other outcome is wrapped in Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ComposeBridge.boxResult(outcome);
    }
}
