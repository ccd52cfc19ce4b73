/*
 * Holds a single shared SyncCoordinator, created when the class loads.
 */
package unnamed;

/** The one SyncCoordinator. */
public final class SyncCoordinators {
    public static final SyncCoordinator INSTANCE = new SyncCoordinator();

    private SyncCoordinators() {
    }
}
