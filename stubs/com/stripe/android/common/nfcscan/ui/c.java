// Stand-in for the newer Stripe NFC-scan step (absent from Stripe 20.47.3) whose suspending a(...) NfcScanContinuation re-enters: it scans nothing and ends at once.
package com.stripe.android.common.nfcscan.ui;

import kotlin.coroutines.Continuation;

public final class c {
    public final Object a(long first, long second, Object input, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
