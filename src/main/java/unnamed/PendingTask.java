package unnamed;

/** A task parked until its turn comes. */
public interface PendingTask {
    void execute();
}
