package unnamed;

// Started after shelf deletions, a sync without login and a failed shelf load. Nothing in the tree
// shows what it does, so execute()/start() do nothing.
public final class WorkerTask {
    public final void execute() {
    }

    public final void start() {
    }
}
