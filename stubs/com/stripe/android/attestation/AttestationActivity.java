// Stand-in for the newer Stripe 4851 attestation activity (absent from Stripe 20.47.3): the screen type only; it is never started in this build.
package com.stripe.android.attestation;

public class AttestationActivity extends androidx.activity.ComponentActivity {
}
