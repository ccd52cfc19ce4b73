package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map helpers (Kotlin's map plus map). */
public final class collections {
    private collections() {
    }

    /** A new map with the entries of first, then those of second (second wins on equal keys). */
    public static LinkedHashMap merge(Map first, Map second) {
        LinkedHashMap result = new LinkedHashMap(first);
        result.putAll(second);
        return result;
    }
}
