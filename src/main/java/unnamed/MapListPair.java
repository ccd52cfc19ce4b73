/*
 * Immutable pairing of a map and a list, with one shared EMPTY instance.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MapListPair {
    public static final MapListPair EMPTY;
    public final Map map;
    public final List list;

    static {
        Map map = Collections.EMPTY_MAP;
        EMPTY = new MapListPair(Collections.EMPTY_LIST, map);
    }

    /**
     * The list comes first in the parameters, the reverse of the field order.
     */
    public MapListPair(List list, Map map) {
        this.map = map;
        this.list = list;
    }
}
