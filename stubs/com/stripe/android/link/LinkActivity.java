// Stand-in for com.stripe.android.link.LinkActivity (absent from Stripe 20.47.3): the Link sign-in screen; Link is unavailable in this build.
package com.stripe.android.link;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;

public class LinkActivity extends ComponentActivity {
    /** Launcher of the Link web flow; null while none is registered. */
    public ActivityResultLauncher<String> i;
}
