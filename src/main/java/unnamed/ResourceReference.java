package unnamed;

import com.bumptech.glide.load.Key;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import com.bumptech.glide.load.engine.Resource;

/**
 * Weak reference to an active resource, queued once the resource is collected. It keeps the key
 * and, for a cacheable resource, the underlying resource so it can be cached again.
 */
public final class ResourceReference extends WeakReference<CachedResource> {
    public final Key key;
    public final boolean cacheable;
    public Resource resource;

    public ResourceReference(Key key, CachedResource cachedResource, ReferenceQueue<Object> queue) {
        super(cachedResource, queue);
        this.key = key;
        this.cacheable = cachedResource.cacheable;
        this.resource = cachedResource.cacheable ? cachedResource.resource : null;
    }
}
