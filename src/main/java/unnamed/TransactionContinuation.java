/*
 * Continuation frame for TransactionProcessor.process whose fields keep values across suspensions.
 * invokeSuspend resumes by storing the result, setting the high bit of label and calling process
 * again with this frame and null arguments.
 */
package unnamed;

import com.stripe.android.stripe3ds2.transaction.SdkTransactionId;
import kotlin.Pair;

public final class TransactionContinuation extends CoroutineFrame {
    public String apiKey;
    public SdkTransactionId sdkTransactionId;
    public Pair[] receiveKeys;
    public Pair[] sendKeys;
    public String messageVersion;
    public int stepIndex;
    public Object result;
    public int label;
    public final TransactionProcessor owner;

    public TransactionContinuation(TransactionProcessor message, CoroutineFrame continuation) {
        super(continuation);
        this.owner = message;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.owner.process(null, null, this);
    }
}
