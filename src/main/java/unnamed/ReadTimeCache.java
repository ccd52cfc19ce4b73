package unnamed;

import java.util.Map;

/** Cached last-read times by book id, the version they belong to, and the visible item count. */
public final class ReadTimeCache {
    public static volatile Map<Integer, Long> times;
    public static volatile int timesVersion;
    public static volatile int visibleItemCount;

    private ReadTimeCache() {
    }
}
