package unnamed;

import com.stripe.android.paymentsheet.ui.PrimaryButtonProcessingState;

/** Primary button not processing and showing no error (as PrimaryButtonProcessingState.Idle(null)). */
public final class IdleProcessingState implements PrimaryButtonProcessingState {
}
