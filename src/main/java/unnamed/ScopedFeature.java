package unnamed;

import retrofit2.Response;
import retrofit2.HttpException;

public final class ScopedFeature extends HttpException {
    /**
     * Adds nothing to HttpException, and provider goes straight to its constructor.
     */
    public ScopedFeature(Response provider) {
        super(provider);
    }
}
