package unnamed;

public final class SuspendingCallback extends ContinuationBase {
    public final AddressHolder owner;
    public String title;
    public String name;
    public Object result;
    public int label;

    public SuspendingCallback(AddressHolder owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner; }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit tells resolve this is a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return AddressHolder.resolve(this.owner, null, null, this);
    }
}
