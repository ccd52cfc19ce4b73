// Stand-in for the newer Stripe NFC-scan screen composable (absent from Stripe 20.47.3): two packed values and a close action; draws nothing.
package com.stripe.android.common.nfcscan.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class d {
    private d() {
    }

    public static void a(long first, long second, Function0 onClose, Composer composer, int changed) {
    }
}
