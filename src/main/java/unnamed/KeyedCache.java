/*
 * LinkedEntryMap whose findNode looks keys up in a HashMap rather than through the superclass; put
 * and remove update that HashMap after the superclass call so the two stay in step.
 */
package unnamed;

import java.util.HashMap;

public final class KeyedCache extends LinkedEntryMap {
    public final HashMap cache = new HashMap<>();

    @Override
    public final LinkedMapEntry findNode(Object key) {
        return (LinkedMapEntry) cache.get(key);
    }

    @Override
    public final LinkedMapEntry put(Object key, Object value) {
        // put stores each new node in cache too, so findNode sees it.
        LinkedMapEntry entry = super.put(key, value);
        cache.put(key, entry);
        return entry;
    }

    @Override
    public final Object remove(Object key) {
        // The key is removed from cache even when super.remove found nothing.
        Object object = super.remove(key);
        cache.remove(key);
        return object;
    }

}
