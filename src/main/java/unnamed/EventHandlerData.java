package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Values of one registry entry, with the keys tracked while it is in use. */
public final class EventHandlerData {
    public final ParentRegistry registry;
    public final Map<?, ?> values;
    public final DependenciesObserverAccessor accessor;
    public final Tracker tracker = new Tracker();

    public EventHandlerData(ParentRegistry registry, Map<?, ?> values, DependenciesObserverAccessor accessor) {
        this.registry = registry;
        this.values = values;
        this.accessor = accessor;
    }

    /** Set of keys currently tracked. */
    public static final class Tracker {
        public final Set<Object> keys = new LinkedHashSet<>();

        public void track(Object key) {
            keys.add(key);
        }
    }
}
