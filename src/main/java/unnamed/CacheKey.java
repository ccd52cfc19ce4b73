package unnamed;

import java.util.ArrayDeque;

/**
 * Pooled lookup key wrapping one model. get takes a key from KEY_QUEUE (or makes one) and release
 * hands it back. Keys are equal when their models are equal.
 */
public final class CacheKey {
    public static final ArrayDeque KEY_QUEUE = new ArrayDeque(0);

    public Object model;

    public CacheKey(Object model) {
        this.model = model;
    }

    public static CacheKey get(Object model) {
        CacheKey key;
        synchronized (KEY_QUEUE) {
            key = (CacheKey) KEY_QUEUE.poll();
        }
        if (key == null) {
            key = new CacheKey(model);
        }
        key.model = model;
        return key;
    }

    public void release() {
        synchronized (KEY_QUEUE) {
            KEY_QUEUE.offer(this);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CacheKey && java.util.Objects.equals(model, ((CacheKey) o).model);
    }

    @Override
    public int hashCode() {
        return model != null ? model.hashCode() : 0;
    }
}
