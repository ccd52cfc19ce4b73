package unnamed;

import com.stripe.android.core.networking.AnalyticsRequestExecutor;

public final class DependencyPair {
    public final ApiRequestFactory dispatcher;
    public final AnalyticsRequestExecutor owner;

    public DependencyPair(AnalyticsRequestExecutor layoutInvalidationCallback, ApiRequestFactory dispatcher) {
        // Both arguments are null-checked first, so neither field is ever null.
        layoutInvalidationCallback.getClass();
        dispatcher.getClass();
        this.owner = layoutInvalidationCallback;
        this.dispatcher = dispatcher;
    }
}
