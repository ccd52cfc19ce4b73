package unnamed;

/** Something whose local changes are queued for server sync. */
public interface SyncTarget {
}
