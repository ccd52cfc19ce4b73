// Stand-in written for CaseDispatchFunction1: LruStore
package unnamed;

public class LruStore {
    private final android.util.LruCache<Object, Object> cache;
    public LruStore(int maxSize) { cache = new android.util.LruCache<>(maxSize); }
    public Object get(Object key) { return cache.get(key); }
    public void put(Object key, Object value) { cache.put(key, value); }
}
