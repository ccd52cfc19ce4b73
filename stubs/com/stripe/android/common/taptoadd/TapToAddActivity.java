// Stand-in for com.stripe.android.common.taptoadd.TapToAddActivity (absent from Stripe 20.47.3): tap-to-add card screen, unavailable in this build.
package com.stripe.android.common.taptoadd;

import androidx.activity.ComponentActivity;

public class TapToAddActivity extends ComponentActivity {
}
