package unnamed;

public final class FetchContinuation extends bb1 {

    public Object result;

    public int label;

    public final mq3 owner;

    public FetchContinuation(mq3 owner, bb1 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.c(this);
        // A result that has not suspended is wrapped in cc6, and the suspension marker passes
        // through unchanged.
        return value == gd1.COROUTINE_SUSPENDED ? value : new cc6(value);
    }
}
