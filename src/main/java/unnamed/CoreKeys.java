package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * One of the three key lists AllowedKeys joins. The tree does not show its entries, so the list is
 * empty (neutral).
 */
public final class CoreKeys {
    public static final List<String> KEYS = Collections.emptyList();

    private CoreKeys() {
    }
}
