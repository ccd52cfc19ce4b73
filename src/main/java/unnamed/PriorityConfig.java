package unnamed;

import java.util.Map;

/** Scheduling settings per priority (delta, max delay, flags), timed by clock. */
public final class PriorityConfig {
    public final TimeSource clock;
    public final Map values;

    public PriorityConfig(TimeSource clock, Map values) {
        if (clock == null) {
            throw new NullPointerException("Null clock");
        }
        if (values == null) {
            throw new NullPointerException("Null values");
        }
        this.clock = clock;
        this.values = values;
    }
}
