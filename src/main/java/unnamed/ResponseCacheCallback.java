package unnamed;

public final class ResponseCacheCallback implements ChainableValueWriter2 {
    public final String cacheKey;
    public final JsonResultCallback callback;

    public ResponseCacheCallback(JsonResultCallback callback, String str) {
        this.callback = callback;
        this.cacheKey = str;
    }

    @Override
    public final void onResponse(GraphResult response) {
        String key = this.cacheKey;
        JsonResultCallback callback = this.callback;
        // An error wins over data: the callback gets the failure and nothing is cached.
        if (response.error != null) {
            callback.onFailure(response.error.n);
            return;
        }
        if (response.json != null) {
            // The JSON is cached under cacheKey before the callback sees it.
            ResponseCache.entries.put(key, response.json);
            callback.onSuccess(response.json);
            return;
        }
        // Reached only when the response has neither an error nor JSON.
        Checks.fail("Required value was null.");
    }
}
