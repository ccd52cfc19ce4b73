package unnamed;

/** Sync settings shared by the sync jobs. */
public final class SyncConfig {
    public static volatile int version;

    private SyncConfig() {
    }
}
