// Stand-in for com.stripe.android.common.nfcscan.NfcScanningActivity (absent from Stripe 20.47.3): holds only the lazy view model the screen content reads, and the members the scan-event handler calls.
package com.stripe.android.common.nfcscan;

public final class NfcScanningActivity extends androidx.activity.ComponentActivity {
    /** Unused constant read before the handler's calls. */
    public static int j;

    public kotlin.Lazy<Object> i;

    /** Set once developer settings were opened from the screen. */
    public boolean h;

    /** Delivers the scan result to the caller and closes the screen. */
    public void m(NfcScanningContract.Result result) {
        setResult(RESULT_OK, new android.content.Intent().putExtra("result", result));
        finish();
    }
}
