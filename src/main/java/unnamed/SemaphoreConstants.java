package unnamed;

import kotlinx.coroutines.sync.SemaphoreKt;

/** The semaphore's segment size and CANCELLED cell marker, read from kotlinx.coroutines' own semaphore. */
public final class SemaphoreConstants {
    private SemaphoreConstants() {
    }

    public static final int SEGMENT_SIZE = (Integer) PrivateAccess.getStatic(SemaphoreKt.class, "SEGMENT_SIZE");
    public static final Object CANCELLED = PrivateAccess.getStatic(SemaphoreKt.class, "CANCELLED");
}
