package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Holds whether the feature switched by ValueSupplier.onEnabledChanged is enabled. */
public final class FeatureFlagState {
    public static final FeatureFlagState INSTANCE = new FeatureFlagState();
    public static final AtomicBoolean enabled = new AtomicBoolean(false);

    private FeatureFlagState() {
    }
}
