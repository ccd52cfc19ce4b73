/*
 * Pairs an AnalyticsRequestExecutor with a PaymentAnalyticsRequestFactory. The getClass() calls
 * throw NullPointerException for a null argument, so neither field is ever null.
 */
package unnamed;

import com.stripe.android.core.networking.AnalyticsRequestExecutor;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

public final class DependencyPair {
    public final PaymentAnalyticsRequestFactory dispatcher;
    public final AnalyticsRequestExecutor owner;

    public DependencyPair(AnalyticsRequestExecutor layoutInvalidationCallback, PaymentAnalyticsRequestFactory dispatcher) {
        layoutInvalidationCallback.getClass();
        dispatcher.getClass();
        this.owner = layoutInvalidationCallback;
        this.dispatcher = dispatcher;
    }
}
