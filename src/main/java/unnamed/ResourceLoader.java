package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.bumptech.glide.load.engine.cache.LruResourceCache;

import j$.util.Objects;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import com.bumptech.glide.load.Options;

/**
 * A load is served from, in order: active resources, the memory cache, an in-flight job for the
 * same key, then a new job.
 */
public final class ResourceLoader {
    /**
     * Read once when the class loads. Level 2 is VERBOSE, so changing the log property afterwards
     * has no effect here.
     */
    public static final boolean VERBOSE_LOGGABLE = Log.isLoggable("Engine", 2);
    public final RegistryMap activeResources;
    public final LifecycleCallbackHelper decodeJobFactory;
    public final KeyFactory keyFactory;
    public final LruResourceCache memoryCache;
    public final StateOwner jobFactory;
    public final ResourceReleaser pool;
    public final BindingRegistry resourceRecycler;

    public ResourceLoader(LruResourceCache memoryCache, StateHolder stateHolder, ExecutorLike sourceExecutor,
                          ExecutorLike diskCacheExecutor, ExecutorLike sourceUnlimitedExecutor,
                          ExecutorLike animationExecutor) {
        this.memoryCache = memoryCache;
        DiskCacheProvider diskCacheProvider = new DiskCacheProvider(stateHolder);
        this.resourceRecycler = new BindingRegistry(4);
        // The recycler's back reference is set while holding both locks.
        synchronized (this) {
            synchronized (resourceRecycler) {
                resourceRecycler.tertiary = this;
            }
        }
        this.keyFactory = new KeyFactory(15);
        this.activeResources = new RegistryMap(1);
        StateOwner owner = new StateOwner();
        // The job pool holds up to 150 entries.
        owner.pool = LinkBrandResolver.createPool(150, new TaggedHolder(owner, 25));
        owner.sourceExecutor = sourceExecutor;
        owner.diskCacheExecutor = diskCacheExecutor;
        owner.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        owner.animationExecutor = animationExecutor;
        owner.jobListener = this;
        owner.resourceListener = this;
        this.jobFactory = owner;
        this.decodeJobFactory = new LifecycleCallbackHelper(diskCacheProvider);
        this.pool = new ResourceReleaser(3);
        // Assigned last, so the cache only receives this loader once every field is set.
        memoryCache.d = this;
    }

    /**
     * Removes the entry instead of reading it, moving the resource out of the memory cache and
     * into the active registry. The size is reduced under the cache lock.
     */
    public final CachedResource loadFromCache(LoadKey key) {
        Object removed;
        CachedResource resource = null;

        SizedLruCache cache = memoryCache;
        synchronized (cache) {
            CacheEntry entry = (CacheEntry) cache.entries.remove(key);
            if (entry == null) {
                removed = null;
            } else {
                cache.currentSize -= (long) entry.size;
                removed = entry.value;
            }
        }

        ResourceValue cached = (ResourceValue) removed;
        // A value that is not already a CachedResource is wrapped with both flags true and keyed
        // by the request.
        if (cached != null) {
            if (cached instanceof CachedResource) {
                resource = (CachedResource) cached;
            } else {
                resource = new CachedResource(cached, true, true, key, this);
            }
        }

        // Acquired before it is registered as active, so the caller's reference is counted before
        // anyone else can find it.
        if (resource != null) {
            resource.acquire();
            resourceRecycler.putRequest(key, resource);
        }

        return resource;
    }

    /**
     * When the flag is false this returns null at once, and the memory cache is not consulted
     * either; load passes isHardware here.
     */
    public final CachedResource loadFromActiveResources(LoadKey key, boolean weakReferencesEnabled, long timeNanos) {
        if (!weakReferencesEnabled) {
            return null;
        }

        CachedResource resource;
        BindingRegistry registry = resourceRecycler;
        synchronized(registry) {
            ResourceRef weakRef = (ResourceRef) ((HashMap) registry.primary).get(key);
            if (weakRef == null) {
                resource = null;
            } else {
                resource = (CachedResource) weakRef.get();
                // The referent is gone, so the stale entry is dropped and the lookup counts as a
                // miss.
                if (resource == null) {
                    registry.removeRequest(weakRef);
                }
            }
        }

        // Acquiring happens after the registry lock is released.
        if (resource != null) {
            resource.acquire();
        }

        if (resource != null) {
            if (VERBOSE_LOGGABLE) {
                int logTimer = LogTimer.marker;
                SystemClock.elapsedRealtimeNanos();
                Objects.toString(key);
            }
            return resource;
        }

        resource = loadFromCache(key);
        if (resource != null) {
            if (VERBOSE_LOGGABLE) {
                int logTimer = LogTimer.marker;
                SystemClock.elapsedRealtimeNanos();
                Objects.toString(key);
            }
            return resource;
        }

        return null;
    }

    /**
     * Only a CachedResource can be released; anything else is reported through failWithMessage.
     */
    public static void release(ResourceValue resource) {
        if (resource instanceof CachedResource) {
            ((CachedResource) resource).release();
        } else {
            LogConsumerFunction.failWithMessage("Cannot release anything but an EngineResource");
        }
    }

    /**
     * Holds this loader's lock, as load does.
     */
    public final synchronized void onJobComplete(LoadJob job, LoadKey key, CachedResource resource) {
        // Null or non-cacheable results are not added to the active registry.
        if (resource != null && resource.cacheable) {
            resourceRecycler.putRequest(key, resource);
        }

        HashMap jobs = activeResources.map;
        Object current = jobs.get(key);
        // The key is cleared only if it still maps to this job, so a newer job under the same key
        // stays.
        if (job.equals(current)) {
            jobs.remove(key);
        }
    }

    /**
     * The active entry is dropped and its reference cleared first. Cacheable resources then go
     * back to the memory cache; the rest go to the recycler.
     */
    public final void onResourceReleased(CacheKey key, CachedResource resource) {
        BindingRegistry registry = resourceRecycler;
        synchronized(registry) {
            ResourceRef ref = (ResourceRef) ((HashMap) registry.primary).remove(key);
            if (ref != null) {
                ref.resource = null;
                ref.clear();
            }
        }

        if (resource.cacheable) {
            ResourceValue removed = (ResourceValue) memoryCache.d(key, resource);
        } else {
            pool.recycle(resource, false);
        }
    }

    /**
     * The key covers every parameter that affects the result. The lookup and any job start happen
     * under this lock, so concurrent loads of one key share a job.
     */
    public final LoadHandle load(LoadContext model, Object signature, CacheKey key, int width, int height,
                    Class<?> resourceClass, Class<?> transcodeClass, LoadPriority priority,
                    CacheStrategy strategy, OptionsMap options, boolean bool1, boolean bool2,
                    Options config, boolean isHardware, boolean bool3,
                    ResourceConsumer consumer, Executor executor) {
        long startNanos = 0;
        if (VERBOSE_LOGGABLE) {
            int logTimer = LogTimer.marker;
            startNanos = SystemClock.elapsedRealtimeNanos();
        }

        keyFactory.getClass();
        LoadKey loadKey = new LoadKey(signature, key, width, height, options, resourceClass,
            transcodeClass, config);

        CachedResource cachedResource;
        synchronized (this) {
            // Whether the caches are checked at all depends on isHardware.
            cachedResource = loadFromActiveResources(loadKey, isHardware, startNanos);
            if (cachedResource == null) {
                // If not found, create and start new job
                return waitForOrStartJob(model, signature, key, width, height,
                    resourceClass, transcodeClass, priority, strategy, options,
                    bool1, bool2, config, isHardware, bool3, consumer, executor,
                    loadKey, startNanos);
            }
        }

        // Found in cache, provide to consumer
        consumer.accept(cachedResource, 5);
        // When served from cache, the consumer runs outside the lock and no handle is returned.
        return null;
    }

    public final LoadHandle waitForOrStartJob(LoadContext model, Object signature, CacheKey key,
                                  int width, int height, Class<?> resourceClass,
                                  Class<?> transcodeClass, LoadPriority priority,
                                  CacheStrategy strategy, Map<?, ?> options, boolean bool1,
                                  boolean bool2, Options config, boolean isHardware,
                                  boolean bool3, ResourceConsumer consumer, Executor executor,
                                  LoadKey loadKey, long startNanos) {
        // A matching job in flight just gains another consumer; no second decode starts.
        LoadJob existingJob = (LoadJob) activeResources.map.get(loadKey);
        if (existingJob != null) {
            existingJob.addConsumer(consumer, executor);
            if (VERBOSE_LOGGABLE) {
                int logTimer = LogTimer.marker;
                SystemClock.elapsedRealtimeNanos();
                Objects.toString(loadKey);
            }
            return new LoadHandle(this, consumer, existingJob);
        }

        // Jobs come from a pool, so every per-request field is overwritten here under the job's
        // own lock.
        LoadJob newJob = (LoadJob) ((LoadHandle) jobFactory.pool).obtain();
        synchronized (newJob) {
            newJob.key = loadKey;
            newJob.isHardware = isHardware;
            newJob.thirdFlag = bool3;
        }

        LifecycleCallbackHelper factory = decodeJobFactory;
        DecodeJob decodeJob = (DecodeJob) ((LoadHandle) factory.pool).obtain();
        // The counter gives each decode job a rising order. Its only guard is this loader's lock,
        // which load holds when it calls here.
        int id = factory.count++;
        DecodeHelper helper = decodeJob.helper;
        DiskCacheProvider state = decodeJob.diskCacheProvider;
        helper.model = model;
        helper.signature = signature;
        helper.key = key;
        helper.width = width;
        helper.height = height;
        helper.strategy = strategy;
        helper.resourceClass = resourceClass;
        helper.diskCacheProvider = state;
        helper.transcodeClass = transcodeClass;
        helper.priority = priority;
        helper.config = config;
        helper.options = options;
        helper.firstFlag = bool1;
        helper.secondFlag = bool2;

        decodeJob.model = model;
        decodeJob.key = key;
        decodeJob.priority = priority;
        decodeJob.loadKey = loadKey;
        decodeJob.width = width;
        decodeJob.height = height;
        decodeJob.strategy = strategy;
        decodeJob.config = config;
        decodeJob.callback = newJob;
        decodeJob.order = id;
        decodeJob.stage = 1;
        decodeJob.signature = signature;

        RegistryMap registry = activeResources;
        HashMap activeMap = registry.map;
        // The job is registered before it starts, so a concurrent load for the key joins it;
        // onJobComplete removes it.
        activeMap.put(loadKey, newJob);

        // The consumer is attached before start so it cannot miss completion.
        newJob.addConsumer(consumer, executor);
        newJob.start(decodeJob);

        if (VERBOSE_LOGGABLE) {
            int logTimer = LogTimer.marker;
            SystemClock.elapsedRealtimeNanos();
            Objects.toString(loadKey);
        }

        return new LoadHandle(this, consumer, newJob);
    }
}
