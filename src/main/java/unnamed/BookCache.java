package unnamed;

import java.util.HashMap;

/**
 * Books keyed by id, so list entries can be found by id. The list and this map hold the same
 * objects.
 */
public class BookCache extends HashMap<Integer, Object> {
    public BookCache() {
    }

    public BookCache(int initialCapacity, int kind) {
        super(initialCapacity);
    }
}
