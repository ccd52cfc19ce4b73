package unnamed;

import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;

/**
 * Registers its listener with the registry as soon as it is constructed.
 */
public final class ListenerRegistration {
    public final DefaultAnalyticsRequestExecutor registry;
    public RegisteredListener listener;

    public ListenerRegistration(DefaultAnalyticsRequestExecutor registry, RegisteredListener listener) {
        this.registry = registry;
        this.listener = listener;
        // onStart is called from the constructor, before the object is fully returned.
        registry.onStart(listener);
    }
}
