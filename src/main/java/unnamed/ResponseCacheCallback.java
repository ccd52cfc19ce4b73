/*
 * Graph API completion handler that reports an error to the wrapped callback, or caches the
 * returned JSON profile under the key before passing it on as success.
 */
package unnamed;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.ProfileInformationCache;
import com.facebook.internal.Utility;

public final class ResponseCacheCallback implements GraphRequest.Callback {
    public final String cacheKey;
    public final Utility.GraphMeRequestWithCacheCallback callback;

    public ResponseCacheCallback(Utility.GraphMeRequestWithCacheCallback callback, String str) {
        this.callback = callback;
        this.cacheKey = str;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        String key = this.cacheKey;
        Utility.GraphMeRequestWithCacheCallback callback = this.callback;
        // An error takes precedence over any JSON in the same response.
        if (response.getError() != null) {
            callback.onFailure(response.getError().getException());
            return;
        }
        if (response.getJSONObject() != null) {
            ProfileInformationCache.putProfileInformation(key, response.getJSONObject());
            callback.onSuccess(response.getJSONObject());
            return;
        }
        // With neither an error nor a JSON object, Checks.fail is called with a message and no
        // callback runs here.
        Checks.fail("Required value was null.");
    }
}
