package unnamed;

import io.reactivex.rxjava3.core.Observable;

/**
 * Static version gate for paid-book loads: which cache version is current and which callback waits for it.
 */
public final class SessionGate {
    public static final Object lock = SessionGate.class;
    public static int version = -1;
    public static int loadedVersion = -1;
    public static int requestedVersion = -1;
    public static int notifiedVersion = -1;
    public static int currentVersion = -1;
    public static int pendingVersion = -1;
    public static int retryVersion = -1;
    public static int activeId = -1;
    public static int lastId = -1;
    public static Runnable pendingCallback;
    public static Object pendingResult;
    public static Observable cachedRequest;

    private SessionGate() {
    }

    /** Parks the callback until the given version is published. */
    public static void schedule(int requestVersion, Runnable callback) {
        synchronized (lock) {
            pendingVersion = requestVersion;
            pendingCallback = callback;
        }
    }
}
