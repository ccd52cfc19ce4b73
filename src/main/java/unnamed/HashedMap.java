/*
 * Holds the backing keys, values and metadata arrays a ScatterMap had at construction; containsKey
 * asks the live map.
 */
package unnamed;

import androidx.collection.ScatterMap;

/** The open-addressing arrays (keys, values, metadata) of a collection-library ScatterMap. */
public final class HashedMap {
    public final ScatterMap map;
    public final Object[] keys;
    public final Object[] values;
    public final long[] metadata;

    public HashedMap(ScatterMap map) {
        this.map = map;
        // These are array references: writes into those arrays show here, but the fields are never
        // reassigned.
        this.keys = map.keys;
        this.values = map.values;
        this.metadata = map.metadata;
    }

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }
}
