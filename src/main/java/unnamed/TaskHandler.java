package unnamed;

/** Marker interface of BaseTaskHandler; no members are called through it. */
public interface TaskHandler {
}
