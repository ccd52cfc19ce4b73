/*
 * Holds the resume state for a suspending call on the confirmation object and re-enters that call
 * when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfirmIntentContinuation extends ContinuationImpl {
    public final com.stripe.android.paymentelement.confirmation.intent.a confirmation;
    public Object result;
    public int labelState;

    public ConfirmIntentContinuation(com.stripe.android.paymentelement.confirmation.intent.a confirmation, ContinuationImpl completion) {
        super(completion);
        this.confirmation = confirmation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label so the re-entered call treats this as a resumption
        // rather than a fresh start.
        this.labelState |= Integer.MIN_VALUE;
        return this.confirmation.c(null, this);
    }
}
