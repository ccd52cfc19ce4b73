package unnamed;

import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;

/** Handles the result of a 3DS2 challenge for the activity that ran it. */
public interface ChallengeResultHandler {
    void handle(Stripe3ds2TransactionActivity activity, ChallengeResult result);
}
