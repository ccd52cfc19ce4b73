package unnamed;

import java.util.Collections;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.Collections;

public final class AllowedKeys {
    public final DelegatingHandler lock;

    public AllowedKeys() {
        this.lock = new DelegatingHandler(0);
    }

    static {
        // Union of three key lists, kept in insertion order with duplicates removed.
        Set keySet = new LinkedHashSet<>();
        keySet.addAll(CoreKeys.KEYS);
        keySet.addAll(ExtendedKeys.KEYS);
        keySet.addAll(ExtraKeys.KEYS);
        Collections.unmodifiableSet(keySet);
    }
}
