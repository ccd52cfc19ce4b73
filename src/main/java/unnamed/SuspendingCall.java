package unnamed;

public final class SuspendingCall extends bb1 {
    public Object result;
    public int label;
    public final SuspendBody owner;

    public SuspendingCall(SuspendBody owner, bb1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label on each resume; this object is then passed to owner.call as
        // its continuation.
        this.label |= Integer.MIN_VALUE;
        Object suspended = owner.call(null, null, null, null, this);
        Object marker = gd1.COROUTINE_SUSPENDED;
        // The suspension marker passes through unchanged; any other result is wrapped in cc6.
        if (suspended == marker) {
            return suspended;
        }
        return new cc6(suspended);
    }
}
