package unnamed;

import java.util.Map;
import kotlin.Pair;

/** Kotlin's map-capacity and putAll(pairs) helpers. */
public final class MapSizing {
    private MapSizing() {
    }

    /** Initial HashMap capacity that holds expectedSize entries without rehashing. */
    public static int capacityFor(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    public static void putPairs(Map map, Pair[] pairs) {
        for (Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
    }
}
