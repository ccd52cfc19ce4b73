package unnamed;

import retrofit2.Response;

public final class ScopedFeature extends BaseFeature {
    /**
     * Adds nothing to BaseFeature, and provider goes straight to its constructor.
     */
    public ScopedFeature(Response provider) {
        super(provider);
    }
}
