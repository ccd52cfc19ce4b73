/*
 * Coordinates image loads across two tiers: a weakly held map of resources in use and an LRU
 * memory cache. A load builds a key from every request parameter and checks the in-use map, then
 * the memory cache. A cache hit moves into the in-use map. On a miss, the load joins the in-flight
 * job for that key or starts a pooled one. A finished job registers a cacheable result as in use.
 * A released resource returns to the memory cache or is recycled on the main thread, and so are
 * evictions.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.bumptech.glide.load.engine.cache.LruResourceCache;

import java.util.Objects;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import com.bumptech.glide.load.Options;
import android.os.Handler;
import android.os.Looper;
import androidx.core.util.Pools;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public final class ResourceLoader implements ResourceListener, MemoryCache.ResourceRemovedListener {
    /**
     * This is evaluated once, when the class loads. It only gates timing calls whose results are
     * discarded.
     */
    public static final boolean VERBOSE_LOGGABLE = Log.isLoggable("Engine", 2);
    /**
     * Maps load keys to in-flight jobs, at most one job per key. It is read and written only under
     * the loader lock.
     */
    public final RegistryMap activeResources;
    public final DecodeJobFactory decodeJobFactory;
    public final KeyFactory keyFactory;
    public final LruResourceCache memoryCache;
    public final StateOwner jobFactory;
    public final ResourceReleaser pool;
    /**
     * Holds the weakly referenced in-use resources. This is the first tier a load checks.
     */
    public final ActiveResources resourceRecycler;

    public ResourceLoader(LruResourceCache memoryCache, DiskCache.Factory stateHolder, GlideExecutor sourceExecutor,
                          GlideExecutor diskCacheExecutor, GlideExecutor sourceUnlimitedExecutor,
                          GlideExecutor animationExecutor) {
        this.memoryCache = memoryCache;
        // The disk cache is not built here. DiskCacheProvider builds it on the first request.
        DiskCacheProvider diskCacheProvider = new DiskCacheProvider(stateHolder);
        this.resourceRecycler = new ActiveResources(4);
        // Makes this loader the listener that receives cacheable resources whose weak references
        // were cleared.
        synchronized (this) {
            synchronized (resourceRecycler) {
                resourceRecycler.tertiary = this;
            }
        }
        this.keyFactory = new KeyFactory(15);
        this.activeResources = new RegistryMap(1);
        StateOwner owner = new StateOwner();
        // Jobs are pooled up to 150 at a time, and every new job shares this owner's executors and
        // listeners.
        owner.pool = FactoryPools.threadSafe(150, () -> new LoadJob(owner));
        owner.sourceExecutor = sourceExecutor;
        owner.diskCacheExecutor = diskCacheExecutor;
        owner.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        owner.animationExecutor = animationExecutor;
        // The loader is both the job listener and the resource listener, so job completion and
        // resource release both come back here.
        owner.jobListener = this;
        owner.resourceListener = this;
        this.jobFactory = owner;
        this.decodeJobFactory = new DecodeJobFactory(diskCacheProvider);
        this.pool = new ResourceReleaser(3);
        // From this point on, every eviction from the memory cache calls onResourceRemoved.
        memoryCache.setResourceRemovedListener(this);
    }

    /**
     * Takes a hit out of the memory cache instead of peeking, so the resource moves from the cache
     * into the in-use map. A resource that is not already a CachedResource is wrapped with this
     * loader as its listener. The result is null on a miss.
     */
    public final CachedResource loadFromCache(LoadKey key) {
        Object removed;
        CachedResource resource = null;

        // LruResourceCache.remove takes the entry out and lowers the size under the cache lock.
        removed = memoryCache.remove(key);

        ResourceValue cached = (ResourceValue) removed;
        if (cached != null) {
            if (cached instanceof CachedResource) {
                resource = (CachedResource) cached;
            } else {
                resource = new CachedResource(cached, true, true, key, this);
            }
        }

        if (resource != null) {
            // The hit is acquired for the caller before it is registered as in use.
            resource.acquire();
            resourceRecycler.putRequest(key, resource);
        }

        return resource;
    }

    /**
     * Checks the in-use map first and then the memory cache. With the flag false it returns null
     * without checking either tier, so the caller goes on to join or start a job.
     */
    public final CachedResource loadFromActiveResources(LoadKey key, boolean weakReferencesEnabled, long timeNanos) {
        if (!weakReferencesEnabled) {
            return null;
        }

        CachedResource resource;
        ActiveResources registry = resourceRecycler;
        synchronized(registry) {
            ResourceRef weakRef = (ResourceRef) ((HashMap) registry.primary).get(key);
            if (weakRef == null) {
                resource = null;
            } else {
                resource = (CachedResource) weakRef.get();
                // A cleared weak reference is removed here. For a cacheable entry, that can hand
                // the kept resource back through onResourceReleased while the registry lock is
                // still held.
                if (resource == null) {
                    registry.removeRequest(weakRef);
                }
            }
        }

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

        // Falls back to the memory cache, and a hit there moves into the in-use map.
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
     * Only a CachedResource can be released. Any other value goes to the failure helper.
     */
    public static void release(ResourceValue resource) {
        if (resource instanceof CachedResource) {
            ((CachedResource) resource).release();
        } else {
            LogConsumerFunction.failWithMessage("Cannot release anything but an EngineResource");
        }
    }

    /**
     * Synchronized on the loader, the same lock load holds, so completion cannot interleave with a
     * lookup or a job start. A null or non-cacheable result is not registered as in use.
     */
    public final synchronized void onJobComplete(LoadJob job, LoadKey key, CachedResource resource) {
        if (resource != null && resource.cacheable) {
            resourceRecycler.putRequest(key, resource);
        }

        HashMap jobs = activeResources.map;
        Object current = jobs.get(key);
        // The key is removed only while it still maps to this job, so a newer job for the same key
        // stays in place.
        if (job.equals(current)) {
            jobs.remove(key);
        }
    }

    /**
     * Also reached from removeRequest, with a rebuilt wrapper. The weak reference is dropped
     * first, so the key leaves the in-use map before the resource goes to the memory cache.
     */
    public final void onResourceReleased(Key key, CachedResource resource) {
        ActiveResources registry = resourceRecycler;
        synchronized(registry) {
            ResourceRef ref = (ResourceRef) ((HashMap) registry.primary).remove(key);
            if (ref != null) {
                ref.resource = null;
                ref.clear();
            }
        }

        // A cacheable resource returns to the memory cache, where a put that overflows it evicts
        // through onResourceRemoved. Any other resource is recycled on the main thread.
        if (resource.cacheable) {
            ResourceValue removed = (ResourceValue) memoryCache.put(key, resource);
        } else {
            pool.recycle(resource, false);
        }
    }

    /**
     * Returns null when the resource was already available, after passing it to the consumer on
     * the calling thread with data-source code 5. Otherwise it returns a handle to the job that
     * will deliver it.
     */
    public final LoadHandle load(LoadContext model, Object signature, CacheKey key, int width, int height,
                    Class<?> resourceClass, Class<?> transcodeClass, Priority priority,
                    CacheStrategy strategy, Map options, boolean bool1, boolean bool2,
                    Options config, boolean isHardware, boolean bool3,
                    ResourceConsumer consumer, Executor executor) {
        long startNanos = 0;
        if (VERBOSE_LOGGABLE) {
            int logTimer = LogTimer.marker;
            startNanos = SystemClock.elapsedRealtimeNanos();
        }

        keyFactory.getClass();
        // Size, options, classes and config all go into the key, so the same model at another size
        // is a separate load and a separate cache entry.
        LoadKey loadKey = new LoadKey(signature, key, width, height, options, resourceClass,
            transcodeClass, config);

        CachedResource cachedResource;
        // The lookup and the job start share the loader lock, which onJobComplete and
        // LoadHandle.cancel also take. Because of that, two loads of one key cannot both start a
        // job.
        synchronized (this) {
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
        // The hit has already been delivered, so there is no job and no handle to cancel.
        return null;
    }

    /**
     * Must run under the loader lock, as load calls it, because the in-flight map is a plain
     * HashMap.
     */
    public final LoadHandle waitForOrStartJob(LoadContext model, Object signature, CacheKey key,
                                  int width, int height, Class<?> resourceClass,
                                  Class<?> transcodeClass, Priority priority,
                                  CacheStrategy strategy, Map<?, ?> options, boolean bool1,
                                  boolean bool2, Options config, boolean isHardware,
                                  boolean bool3, ResourceConsumer consumer, Executor executor,
                                  LoadKey loadKey, long startNanos) {
        // An in-flight job for the same key gains another consumer, and no decode is started.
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

        // The pooled job may have been used before, so its key and flags are overwritten under its
        // own lock.
        LoadJob newJob = (LoadJob) ((Pools.Pool) jobFactory.pool).acquire();
        synchronized (newJob) {
            newJob.key = loadKey;
            newJob.isHardware = isHardware;
            newJob.thirdFlag = bool3;
        }

        DecodeJobFactory factory = decodeJobFactory;
        DecodeJob decodeJob = (DecodeJob) ((Pools.Pool) factory.pool).acquire();
        // Numbers decode jobs in start order: the first gets 0, the next 1. The counter is updated
        // only under the loader lock held by load.
        int id = factory.count++;
        // The helper receives every request parameter plus the shared disk-cache provider. The
        // decode job keeps its own copy of the main ones.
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
        // The job is registered before it starts. onJobComplete must wait for the loader lock that
        // this call holds, so it finds this job under the key and removes it.
        activeMap.put(loadKey, newJob);

        // The consumer is added before the decode starts, so a fast result cannot complete without
        // it.
        newJob.addConsumer(consumer, executor);
        newJob.start(decodeJob);

        if (VERBOSE_LOGGABLE) {
            int logTimer = LogTimer.marker;
            SystemClock.elapsedRealtimeNanos();
            Objects.toString(loadKey);
        }

        return new LoadHandle(this, consumer, newJob);
    }

    /** A cached resource pushed out of the memory cache is recycled (Glide's Engine does the same). */
    @Override
    public final void onResourceRemoved(Resource<?> removed) {
        // An evicted resource is recycled on the main thread with the force flag set.
        pool.recycle(removed, true);
    }

    /** Glide's log-time marker; reading it only loads the class. */
    public static final class LogTimer {
        public static final int marker = 0;
    }

    /** Hands out keys for loads; the key is built inline in load. */
    public static final class KeyFactory {
        public final int kind;

        public KeyFactory(int kind) {
            this.kind = kind;
        }
    }

    /** Everything that makes two loads the same load. */
    public static final class LoadKey implements Key {
        public final Object signature;
        public final CacheKey key;
        public final int width;
        public final int height;
        public final Map options;
        public final Class<?> resourceClass;
        public final Class<?> transcodeClass;
        public final Options config;

        public LoadKey(Object signature, CacheKey key, int width, int height, Map options,
                       Class<?> resourceClass, Class<?> transcodeClass, Options config) {
            this.signature = signature;
            this.key = key;
            this.width = width;
            this.height = height;
            this.options = options;
            this.resourceClass = resourceClass;
            this.transcodeClass = transcodeClass;
            this.config = config;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof LoadKey)) {
                return false;
            }
            LoadKey other = (LoadKey) o;
            // Every field takes part in equality, and Objects.equals treats two null fields as
            // equal.
            return Objects.equals(signature, other.signature) && Objects.equals(key, other.key)
                && width == other.width && height == other.height && Objects.equals(options, other.options)
                && Objects.equals(resourceClass, other.resourceClass) && Objects.equals(transcodeClass, other.transcodeClass)
                && Objects.equals(config, other.config);
        }

        @Override
        public int hashCode() {
            // Hashes exactly the fields equals compares, which keeps HashMap and memory-cache
            // lookups consistent.
            return Objects.hash(signature, key, width, height, options, resourceClass, transcodeClass, config);
        }

        /** Memory-cache keys are never written to the disk cache. */
        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            throw new UnsupportedOperationException();
        }
    }

    /** A weak reference to an active resource, keeping what is needed to re-cache it. */
    public static final class ResourceRef extends WeakReference<CachedResource> {
        public final Key key;
        public final boolean cacheable;
        public Resource resource;

        public ResourceRef(Key key, CachedResource referent) {
            // The wrapper is held weakly. For a cacheable wrapper the underlying resource is also
            // held strongly, so it can be re-cached after the wrapper is collected.
            super(referent);
            this.key = key;
            this.cacheable = referent.cacheable;
            this.resource = referent.cacheable ? referent.resource : null;
        }
    }

    /** Resources in use, by key, held weakly; tertiary is the listener told when one is dropped. */
    public static final class ActiveResources {
        public final int kind;
        /**
         * A plain HashMap, so every access must hold this object's lock.
         */
        public final Object primary = new HashMap();
        /**
         * The loader sets this to itself in its constructor.
         */
        public Object tertiary;

        public ActiveResources(int kind) {
            this.kind = kind;
        }

        public final synchronized void putRequest(Key key, CachedResource resource) {
            // Replacing a key clears the old reference and drops its strong resource, so
            // removeRequest will not re-cache the replaced entry.
            ResourceRef previous = (ResourceRef) ((HashMap) primary).put(key, new ResourceRef(key, resource));
            if (previous != null) {
                previous.resource = null;
                previous.clear();
            }
        }

        /** Drops a cleared reference; a cacheable one is handed back to the listener for the memory cache. */
        public final void removeRequest(ResourceRef ref) {
            synchronized (this) {
                ((HashMap) primary).remove(ref.key);
                // A non-cacheable or already cleared reference ends here, with nothing handed
                // back.
                if (!ref.cacheable || ref.resource == null) {
                    return;
                }
            }
            // The listener is called outside this object's own synchronized block, with a fresh
            // wrapper around the kept resource.
            ResourceListener listener = (ResourceListener) tertiary;
            listener.onResourceReleased(ref.key, new CachedResource(ref.resource, true, false, ref.key, listener));
        }
    }

    /** Recycles resources on the main thread, one post per resource. */
    public static final class ResourceReleaser {
        public final int kind;
        /**
         * Bound to the main looper, so posted tasks run on the main thread in the order they were
         * posted.
         */
        public final Handler handler = new Handler(Looper.getMainLooper());

        public ResourceReleaser(int kind) {
            this.kind = kind;
        }

        public final void recycle(Resource<?> resource, boolean forceNextFrame) {
            // The recycle runs later on the main thread, never on the caller's thread.
            handler.post(resource::recycle);
        }
    }

    /** Builds the disk cache lazily from its factory. */
    public static final class DiskCacheProvider {
        public final DiskCache.Factory factory;
        public DiskCache diskCache;

        public DiskCacheProvider(DiskCache.Factory factory) {
            this.factory = factory;
        }

        /**
         * Synchronized, so threads that ask at the same time share one build. If build returns
         * null, the next call tries again.
         */
        public final synchronized DiskCache getDiskCache() {
            if (diskCache == null) {
                // Builds the disk cache on first use and keeps it for later calls.
                diskCache = factory.build();
            }
            return diskCache;
        }
    }

    /** Executors and listeners shared by the load jobs, and their pool. */
    public static final class StateOwner {
        /**
         * Holds a pool of LoadJob instances. It is typed Object and cast to Pools.Pool where used.
         */
        public Object pool;
        public GlideExecutor sourceExecutor;
        public GlideExecutor diskCacheExecutor;
        public GlideExecutor sourceUnlimitedExecutor;
        public GlideExecutor animationExecutor;
        public ResourceLoader jobListener;
        public ResourceLoader resourceListener;
    }

    /** Receives a finished load: the resource and the data-source code. */
    public interface ResourceConsumer {
        void accept(Object resource, int dataSource);
    }

    /** One in-flight load of a key and the consumers waiting for it. */
    public static final class LoadJob implements FactoryPools.Poolable {
        public final StateOwner owner;
        /**
         * Each entry is a consumer and the executor it is called on.
         */
        public final List<Object[]> consumers = new ArrayList<>();
        public LoadKey key;
        public boolean isHardware;
        public boolean thirdFlag;
        private final StateVerifier verifier = StateVerifier.newInstance();

        public LoadJob(StateOwner owner) {
            this.owner = owner;
        }

        public final synchronized void addConsumer(ResourceConsumer consumer, Executor executor) {
            // The same consumer can be added twice, and it is then called twice.
            consumers.add(new Object[] {consumer, executor});
        }

        public final synchronized void removeConsumer(ResourceConsumer consumer) {
            // Matches by identity and removes every entry for that consumer.
            consumers.removeIf(entry -> entry[0] == consumer);
        }

        /** Runs the decode on the source executor. */
        public final void start(DecodeJob decodeJob) {
            owner.sourceExecutor.execute(decodeJob);
        }

        /** The decode ended; a null resource means nothing was decoded and no consumer is called. */
        public final void onDecodeFinished(CachedResource resource) {
            List<Object[]> waiting;
            // The waiting list is copied and cleared under the lock. Consumers added later are not
            // called with this result, and the callbacks run without holding the lock.
            synchronized (this) {
                waiting = new ArrayList<>(consumers);
                consumers.clear();
            }
            // The loader hears first, so the job leaves the in-flight map before any consumer
            // runs.
            owner.jobListener.onJobComplete(this, key, resource);
            // With no resource, waiting consumers are dropped without being called.
            if (resource == null) {
                return;
            }
            for (Object[] entry : waiting) {
                // One acquire per consumer, taken before its task is queued. For example, three
                // waiting consumers add three acquires, and each gets data-source code 1.
                resource.acquire();
                ((Executor) entry[1]).execute(() -> ((ResourceConsumer) entry[0]).accept(resource, 1));
            }
        }

        @Override
        public StateVerifier getVerifier() {
            return verifier;
        }
    }

    /** What one decode reads: model, size, classes, options and flags. */
    public static final class DecodeHelper {
        public LoadContext model;
        public Object signature;
        public CacheKey key;
        public int width;
        public int height;
        public CacheStrategy strategy;
        public Class<?> resourceClass;
        public DiskCacheProvider diskCacheProvider;
        public Class<?> transcodeClass;
        public Priority priority;
        public Options config;
        public Map<?, ?> options;
        public boolean firstFlag;
        public boolean secondFlag;
    }

    /**
     * One decode of a load. This copy carries no decoder of its own (the app decodes through Glide
     * itself), so running it ends the load with nothing decoded.
     */
    public static final class DecodeJob implements Runnable, FactoryPools.Poolable {
        public final DecodeHelper helper = new DecodeHelper();
        public final DiskCacheProvider diskCacheProvider;
        public LoadContext model;
        public CacheKey key;
        public Priority priority;
        public LoadKey loadKey;
        public int width;
        public int height;
        public CacheStrategy strategy;
        public Options config;
        public LoadJob callback;
        public int order;
        public int stage;
        public Object signature;
        private final StateVerifier verifier = StateVerifier.newInstance();

        public DecodeJob(DiskCacheProvider diskCacheProvider) {
            this.diskCacheProvider = diskCacheProvider;
        }

        @Override
        public void run() {
            callback.onDecodeFinished(null);
        }

        @Override
        public StateVerifier getVerifier() {
            return verifier;
        }
    }

    /** Pools decode jobs and numbers them in start order. */
    public static final class DecodeJobFactory {
        public final Object pool;
        /**
         * Read and bumped only by waitForOrStartJob, which runs under the loader lock.
         */
        public int count;

        public DecodeJobFactory(DiskCacheProvider diskCacheProvider) {
            // Pools up to 150 decode jobs, and each new one shares the single disk-cache provider.
            this.pool = FactoryPools.threadSafe(150, () -> new DecodeJob(diskCacheProvider));
        }
    }

    /** Lets a caller stop waiting for a load. */
    public static final class LoadHandle {
        public final ResourceLoader loader;
        public final ResourceConsumer consumer;
        public final LoadJob job;

        public LoadHandle(ResourceLoader loader, ResourceConsumer consumer, LoadJob job) {
            this.loader = loader;
            this.consumer = consumer;
            this.job = job;
        }

        /**
         * Only detaches this consumer. The job keeps running and still delivers to any other
         * consumers.
         */
        public final void cancel() {
            // Takes the loader lock, as load does, so cancelling cannot interleave with joining
            // the same job.
            synchronized (loader) {
                job.removeConsumer(consumer);
            }
        }
    }
}
