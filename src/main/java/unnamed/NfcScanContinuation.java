package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NfcScanContinuation extends ContinuationImpl {
    public Object input;
    public Object result;
    public int label;
    public final com.stripe.android.common.nfcscan.ui.c owner;

    public NfcScanContinuation(com.stripe.android.common.nfcscan.ui.c owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so owner.a continues from the stored label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(0L, 0L, null, this);
    }
}
