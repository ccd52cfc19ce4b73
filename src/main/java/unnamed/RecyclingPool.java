/*
 * Glide LruCache whose evicted entries are offered to the shared PooledObject.pool deque.
 */
package unnamed;

import java.util.ArrayDeque;

public final class RecyclingPool extends com.bumptech.glide.util.LruCache {
    public RecyclingPool(long maxSize) {
        super(maxSize);
    }

    @Override
    public final void onItemEvicted(Object instance, Object context) {
        PooledObject item = (PooledObject) instance;
        ArrayDeque pool = PooledObject.pool;
        // ArrayDeque has no locking of its own, so every user of this static deque must lock the
        // same object.
        synchronized (pool) {
            pool.offer(item);
        }
    }
}
