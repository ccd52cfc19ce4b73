package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

// Whether debug logging is on; off unless something sets it.
public final class LogSwitch {
    public static final AtomicBoolean ENABLED = new AtomicBoolean(false);

    private LogSwitch() {
    }
}
