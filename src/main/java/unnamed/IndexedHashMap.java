package unnamed;

import java.util.Collection;

/** IndexedMapBase with the bulk key operations its key-set view needs (the androidx ArrayMap role). */
public class IndexedHashMap extends IndexedMapBase {
    public boolean containsAllKeys(Collection keys) {
        for (Object key : keys) {
            if (!containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    public boolean removeAllKeys(Collection keys) {
        int before = count;
        for (Object key : keys) {
            int index = indexOfKey(key);
            if (index >= 0) {
                removeAt(index);
            }
        }
        return before != count;
    }
}
