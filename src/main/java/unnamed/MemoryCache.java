package unnamed;

import android.util.LruCache;

/** In-memory least-recently-used cache of at most maxSize entries. */
public final class MemoryCache extends LruCache<String, Object> {
    public final int kind;

    public MemoryCache(int maxSize, int kind) {
        super(maxSize);
        this.kind = kind;
    }
}
