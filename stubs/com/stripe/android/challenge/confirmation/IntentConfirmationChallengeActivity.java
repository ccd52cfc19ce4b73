// Stand-in for com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity (absent from Stripe 20.47.3): the screen type only, no challenge is ever run.
package com.stripe.android.challenge.confirmation;

public final class IntentConfirmationChallengeActivity extends androidx.activity.ComponentActivity {
}
