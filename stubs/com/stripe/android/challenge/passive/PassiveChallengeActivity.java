// Stand-in for the newer Stripe 4638 passive challenge activity (absent from Stripe 20.47.3): the screen type only; it is never started in this build.
package com.stripe.android.challenge.passive;

public class PassiveChallengeActivity extends androidx.activity.ComponentActivity {
}
