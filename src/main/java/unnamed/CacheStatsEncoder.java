/*
 * Encodes a CacheStats into a ValueWriter as two numeric fields: currentCacheSizeBytes with tag 1
 * and maxCacheSizeBytes with tag 2. The static initializer builds both field keys once, and every
 * encode call on the shared INSTANCE reuses them.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;
import java.util.Collections;

public final class CacheStatsEncoder implements ComposeLifecycleOwner {
    public static final CacheStatsEncoder INSTANCE;
    public static final FieldKey CURRENT_CACHE_SIZE_BYTES;
    public static final FieldKey MAX_CACHE_SIZE_BYTES;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // These casts throw ClassCastException unless the arguments are a CacheStats and a
        // ValueWriter.
        CacheStats cacheStats = (CacheStats) obj;
        ValueWriter dataEncoderContext = (ValueWriter) obj2;
        dataEncoderContext.writeNumber(CURRENT_CACHE_SIZE_BYTES, cacheStats.currentCacheSizeBytes);
        dataEncoderContext.writeNumber(MAX_CACHE_SIZE_BYTES, cacheStats.maxCacheSizeBytes);
    }

    static {
        INSTANCE = new CacheStatsEncoder();
        FieldTag tag1 = new FieldTag(1);
        HashMap map = new HashMap<>();
        map.put(FieldAnnotation.class, tag1);
        // The annotation map is copied and then wrapped read-only, so the key's map stays fixed
        // even though map itself is mutable.
        CURRENT_CACHE_SIZE_BYTES = new FieldKey("currentCacheSizeBytes", Collections.unmodifiableMap(new HashMap<>(map)));
        FieldTag tag2 = new FieldTag(2);
        HashMap map2 = new HashMap<>();
        map2.put(FieldAnnotation.class, tag2);
        MAX_CACHE_SIZE_BYTES = new FieldKey("maxCacheSizeBytes", Collections.unmodifiableMap(new HashMap<>(map2)));
    }
}
