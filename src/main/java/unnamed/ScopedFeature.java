package unnamed;

public final class ScopedFeature extends BaseFeature {
    /**
     * Adds nothing to BaseFeature, and provider goes straight to its constructor.
     */
    public ScopedFeature(ApiResponseWrapper provider) {
        super(provider);
    }
}
