package unnamed;

/** A task owned by a TaskTracker; cancelled is set when it is dropped. */
public class TrackedTask {
    public volatile boolean cancelled;
}
