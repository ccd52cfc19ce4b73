package unnamed;

/** Remembers the account version whose logout cleanup already ran, so it runs once per version. */
public final class VersionGuard {
    public int handledVersion;

    public synchronized boolean tryClaim(int version) {
        if (handledVersion == version) {
            return false;
        }
        handledVersion = version;
        return true;
    }

    public synchronized void markHandled(int version) {
        handledVersion = version;
    }
}
