/*
 * Holds suspension state (a saved object, the resumed result and a label) for a suspending call.
 * invokeSuspend stores the result, sets the sign bit of label, then passes this continuation to
 * e.i with the captured instance.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AttestationContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final com.stripe.android.attestation.e this$0;

    public AttestationContinuation(com.stripe.android.attestation.e attestation, ContinuationImpl completion) {
        super(completion);
        this.this$0 = attestation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return com.stripe.android.attestation.e.i(this.this$0, this);
    }
}
