package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Key/value store timed by a clock (LinkFetcher type 20; no reader shows more). */
public class ExpiringStore {
    public final Clocks clock;
    public final ConcurrentHashMap<Object, Object> entries = new ConcurrentHashMap<>();

    public ExpiringStore(Clocks clock) {
        this.clock = clock;
    }
}
