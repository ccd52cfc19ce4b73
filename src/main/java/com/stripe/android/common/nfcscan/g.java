package com.stripe.android.common.nfcscan;

import unnamed.ScanEvent;

/** Scan event carrying the scan's result (emitted by the scanning view model, handled in b). */
public final class g implements ScanEvent {
    public final NfcScanningContract.Result a;

    public g(NfcScanningContract.Result result) {
        this.a = result;
    }
}
