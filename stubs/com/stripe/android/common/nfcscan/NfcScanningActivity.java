// Stand-in for com.stripe.android.common.nfcscan.NfcScanningActivity (absent from Stripe 20.47.3): holds only the lazy view model the screen content reads.
package com.stripe.android.common.nfcscan;

public final class NfcScanningActivity extends androidx.activity.ComponentActivity {
    public kotlin.Lazy<Object> i;
}
