/*
 * Continuation that records its result and resumes AddressHolder.resolve for its owner.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallback extends ContinuationImpl {
    public final AddressHolder owner;
    public String title;
    public String name;
    public Object result;
    public int label;

    public SuspendingCallback(AddressHolder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner; }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks this as a resumed call, so resolve can tell it apart
        // from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return AddressHolder.resolve(this.owner, null, null, this);
    }
}
