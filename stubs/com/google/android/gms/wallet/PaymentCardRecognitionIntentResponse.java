// Stand-in for com.google.android.gms.wallet.PaymentCardRecognitionIntentResponse (play-services-wallet is not served): holds the card recognition pending intent, c, which stays null unless set.
package com.google.android.gms.wallet;

import android.app.PendingIntent;

public final class PaymentCardRecognitionIntentResponse {
    public PendingIntent c;

    public PaymentCardRecognitionIntentResponse() {
    }
}
