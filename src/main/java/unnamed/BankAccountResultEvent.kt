package unnamed

import com.stripe.android.model.StripeIntent

/** Result of a bank account collection ("completed", "failed" or "cancelled"), with its session id and intent when known. */
data class BankAccountResultEvent(val result: String, val financialConnectionsSessionId: String?, val intent: StripeIntent?)
