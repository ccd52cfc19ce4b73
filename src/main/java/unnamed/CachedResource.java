/*
 * Wraps a Glide Resource behind a reference count. acquire and release change the count, the last
 * release tells the listener with the key, and recycle is allowed only when the count is zero.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * Counts acquisitions of a held resource; when the last holder releases it the listener is told.
 */
public final class CachedResource implements ResourceValue {
    public final Resource resource;
    public final boolean cacheable;
    public final boolean recyclable;
    public final Key key;
    public final ResourceListener listener;
    public int acquired;
    public boolean recycled;

    public CachedResource(Resource resource, boolean cacheable, boolean recyclable, Key key, ResourceListener listener) {
        this.resource = resource;
        this.cacheable = cacheable;
        this.recyclable = recyclable;
        this.key = key;
        this.listener = listener;
    }

    /**
     * Once recycle has run, any further acquire throws.
     */
    public final synchronized void acquire() {
        if (recycled) {
            throw new IllegalStateException("Cannot acquire a recycled resource");
        }
        acquired++;
    }

    /**
     * Example: after two acquires, the first release takes the count from 2 to 1 and tells no one.
     * The second takes it from 1 to 0 and calls the listener once. A third release throws.
     */
    public final void release() {
        boolean last;
        synchronized (this) {
            if (acquired <= 0) {
                throw new IllegalStateException("Cannot release a recycled or not yet acquired resource");
            }
            last = --acquired == 0;
        }
        // The listener is called after the monitor is released, so it runs without holding this
        // object's lock.
        if (last) {
            listener.onResourceReleased(key, this);
        }
    }

    @Override
    public Class getResourceClass() {
        return resource.getResourceClass();
    }

    @Override
    public Object get() {
        return resource.get();
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    /** Recycles the held resource once no holder is left; recycling twice is an error. */
    @Override
    public synchronized void recycle() {
        if (acquired > 0) {
            throw new IllegalStateException("Cannot recycle a resource while it is still acquired");
        }
        if (recycled) {
            throw new IllegalStateException("Cannot recycle a resource that has already been recycled");
        }
        // The recycled flag is set even when the resource is not recyclable, so a later acquire
        // still throws.
        recycled = true;
        if (recyclable) {
            resource.recycle();
        }
    }
}
