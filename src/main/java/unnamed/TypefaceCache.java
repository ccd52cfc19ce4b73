// Stand-in written for CaseDispatchFunction1: TypefaceCache
package unnamed;

public class TypefaceCache {
    public final Object lock = new CacheLock();
    public final Object resultCache = new LruStore(16);
    public final Object permanentCache = new PermanentStore();
    /** Keeps a loaded typeface; a null load is remembered too. */
    public static void store(TypefaceCache cache, ResourceFontEntry font, PlatformFontLoader loader, Object typeface) {
        synchronized (cache.lock) {
            ((LruStore) cache.resultCache).put(new CacheKey(font), new CacheEntry(typeface));
        }
    }
}
