/*
 * Gives wallet result receivers four callbacks for card recognition, payment data and status
 * results, so a subclass overrides only the ones it handles.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.PaymentCardRecognitionIntentResponse;
import com.google.android.gms.wallet.PaymentData;

/** Receives the wallet service's results; every callback does nothing unless overridden. */
public abstract class ResultCallbackBase {
    public void onCardRecognized(Status status, PaymentCardRecognitionIntentResponse response) {
    }

    public void onPaymentData(Status status, PaymentData paymentData) {
    }

    public void onStatus(int statusCode, boolean result) {
    }

    public void onResult(Status status, boolean result) {
    }
}
