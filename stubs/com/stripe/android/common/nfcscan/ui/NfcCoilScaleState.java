// Stand-in for the newer Stripe NFC-scan coil animation state (absent from Stripe 20.47.3): its scale and copy(scale).
package com.stripe.android.common.nfcscan.ui;

public final class NfcCoilScaleState {
    public final float scale;

    public NfcCoilScaleState(float scale) {
        this.scale = scale;
    }

    public NfcCoilScaleState copy(float scale) {
        return new NfcCoilScaleState(scale);
    }
}
