package unnamed;

/** An action kept for later and run with perform (MultiTaskRunner kind 4). */
public interface PendingAction {
    void perform();
}
