package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Measures how long a tracked step took: start(key) notes the time, elapsed(key) gives {"duration": seconds}. */
public final class DurationTracker {
    private final Map<Object, Long> starts = new HashMap<>();

    public void start(Object key) {
        starts.put(key, System.currentTimeMillis());
    }

    public Map<String, Object> elapsed(Object key) {
        Long start = starts.remove(key);
        Map<String, Object> result = new HashMap<>();
        if (start != null) {
            result.put("duration", (System.currentTimeMillis() - start) / 1000.0f);
        }
        return result;
    }
}
