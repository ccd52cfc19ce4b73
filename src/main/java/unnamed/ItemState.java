/*
 * Enumerates three item states; inProgress is true for Updating and Removing and false for Idle.
 */
package unnamed;

public enum ItemState {
    Idle(false),
    Updating(true),
    Removing(true);

    public final boolean inProgress;

    ItemState(boolean inProgress) {
        this.inProgress = inProgress;
    }
}
