/*
 * Singleton holder; INSTANCE is created when the class loads.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class Registry2 {
    public static final Registry2 INSTANCE;

    static {
        Registry2 registry = new Registry2();
        new LinkedHashMap<>();
        INSTANCE = registry;
    }
}
