package unnamed;

import java.util.Collections;
import java.util.Map;

// Price prefix per currency type (NumberFormats.formatWithPrefix). Nothing in the tree shows a label for
// any type, so the map is empty and prices show the number alone.
public final class UnitLabels {
    public static final Map<Integer, String> byType = Collections.emptyMap();

    private UnitLabels() {
    }
}
