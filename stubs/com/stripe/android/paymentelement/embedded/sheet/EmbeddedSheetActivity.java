// Stand-in for com.stripe.android.paymentelement.embedded.sheet.EmbeddedSheetActivity (absent from Stripe 20.47.3): the embedded payment sheet screen, unavailable in this build.
package com.stripe.android.paymentelement.embedded.sheet;

import androidx.appcompat.app.AppCompatActivity;

public class EmbeddedSheetActivity extends AppCompatActivity {
}
