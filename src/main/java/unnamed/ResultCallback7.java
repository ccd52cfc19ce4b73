package unnamed;

import com.bumptech.glide.load.Key;

/**
 * Result of a file request. Only success also reports a speculative request.
 */
public interface ResultCallback7 {
    public abstract void onSuccess(Key originalRequest, Object result,
                                   DataSourceKind cacheResult, int totalPriority,
                                   Key speculativeRequest);

    public abstract void onFailure(Key originalRequest, Exception exception,
                                   DataSourceKind cacheResult, int totalPriority);
}
