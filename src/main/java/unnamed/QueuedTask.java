package unnamed;

/** A task waiting in a TaskQueue; listener is the queue it belongs to. */
public class QueuedTask {
    public final String name;
    public TaskQueue listener;

    public QueuedTask(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
