package unnamed;

/** Confirmation state: waiting, nothing started yet. */
public final class PendingConfirmation {
    public static final PendingConfirmation INSTANCE = new PendingConfirmation();
}
