package unnamed;

/**
 * Continuation for InvoiceRepository.loadResult. The label and result fields carry state between
 * resumptions.
 */
public final class CoroutineContinuation extends bb1 {
    public String capturedText;
    public Object result;
    public int label;
    public final InvoiceRepository outer$0;

    public CoroutineContinuation(InvoiceRepository repository, bb1 completion) {
        super(completion);
        this.outer$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object outcome = outer$0.loadResult(null, null, this);
        // The suspension marker passes through unchanged; any other outcome is wrapped in cc6.
        return outcome == gd1.COROUTINE_SUSPENDED ? outcome : new cc6(outcome);
    }
}
