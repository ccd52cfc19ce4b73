/*
 * Glide model loader that accepts every model. It dedupes equal URL models through an LRU cache so
 * loads share one instance, then pairs that instance with a stream fetcher that uses the
 * configured timeout.
 */
package unnamed;

import java.util.ArrayDeque;
import com.facebook.appevents.ml.ModelManager;
import com.bumptech.glide.load.Options;

public final class CachedUrlLoader implements ModelManager {
    public static final LoaderOption TIMEOUT_OPTION = LoaderOption.create(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final UrlModelCache cache;

    public CachedUrlLoader(UrlModelCache cache) {
        this.cache = cache;
    }

    @Override
    public final boolean handles(Object model) {
        return true;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        UrlModel url = (UrlModel) model;
        UrlModelCache modelCache = cache;
        // Without a cache the incoming model is used as it is.
        if (modelCache != null) {
            LruStore store = (UrlLruStore) modelCache.lruCache;
            CacheKey key = CacheKey.get(url);
            Object cached = store.get(key);
            // Hand the lookup key back to the shared key queue
            ArrayDeque deque = CacheKey.KEY_QUEUE;
            synchronized (deque) {
                deque.offer(key);
            }
            UrlModel cachedUrl = (UrlModel) cached;
            if (cachedUrl == null) {
                // A fresh key is taken here because the lookup key was already returned to the
                // shared queue and may be reused elsewhere.
                store.put(CacheKey.get(url), url);
            } else {
                url = cachedUrl;
            }
        }
        int intValue = (Integer) options.get(TIMEOUT_OPTION);
        return new LoadData(url, new UrlStreamFetcher(url, intValue));
    }
}
