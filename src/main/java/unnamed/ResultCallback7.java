/*
 * A callback for a Glide data fetch. onSuccess receives the requested key, the result, the
 * fetcher, an int and a second key; onFailure receives the key, the exception, the fetcher and the
 * int.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

public interface ResultCallback7 {
    public abstract void onSuccess(Key originalRequest, Object result,
                                   DataFetcher cacheResult, int totalPriority,
                                   Key speculativeRequest);

    public abstract void onFailure(Key originalRequest, Exception exception,
                                   DataFetcher cacheResult, int totalPriority);
}
