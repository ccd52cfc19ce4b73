package unnamed;

import androidx.collection.MutableIntObjectMap;

/** An int-keyed map backed by the collection library's MutableIntObjectMap. */
public final class IntKeyedMap {
    public final MutableIntObjectMap map;

    public IntKeyedMap(int initialCapacity) {
        this.map = new MutableIntObjectMap(initialCapacity);
    }

    public void put(int key, Object value) {
        map.set(key, value);
    }
}
