package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Other name of the shared debug-logging switch: the same object as AppFlags.flag. */
public final class AtomicFlagHolder {
    public static final AtomicBoolean flag = AppFlags.flag;

    private AtomicFlagHolder() {
    }
}
