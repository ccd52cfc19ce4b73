package unnamed;

import com.facebook.internal.FeatureManager;

/** Registers a callback for a Facebook SDK feature; features the served SDK lacks report disabled. */
public final class FeatureRegistry {
    private FeatureRegistry() {
    }

    public static void register(BooleanCallback callback, FeatureFlag flag) {
        FeatureManager.Feature feature = flag.getFeature();
        if (feature == null) {
            callback.onEnabledChanged(false);
            return;
        }
        FeatureManager.checkFeature(feature, callback::onEnabledChanged);
    }
}
