// Stand-in for the newer Stripe 4639 passive challenge warmer activity (absent from Stripe 20.47.3): the screen type only; it is never started in this build.
package com.stripe.android.challenge.passive.warmer.activity;

public class PassiveChallengeWarmerActivity extends androidx.activity.ComponentActivity {
}
