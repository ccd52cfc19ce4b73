package unnamed;

import android.content.Intent;

/**
 * A payment's outcome: either the payment page's result (success, or pending while the order is
 * still being settled), or the result intent forwarded from onActivityResult.
 */
public final class PaymentResultEvent {
    public final Intent intent;
    public final boolean success;
    public final boolean pending;

    public PaymentResultEvent(Intent intent) {
        this.intent = intent;
        this.success = false;
        this.pending = false;
    }

    public PaymentResultEvent(boolean success) {
        this(success, false);
    }

    public PaymentResultEvent(boolean success, boolean pending) {
        this.intent = null;
        this.success = success;
        this.pending = pending;
    }
}
