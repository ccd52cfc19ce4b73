package unnamed;

import java.util.List;

/** A new list submitted to a registry, with the registry version it was diffed for. */
public final class ListUpdate {
    public final ObserverRegistry registry;
    public final List newItems;
    public final int version;

    public ListUpdate(ObserverRegistry registry, List newItems, int version) {
        this.registry = registry;
        this.newItems = newItems;
        this.version = version;
    }
}
