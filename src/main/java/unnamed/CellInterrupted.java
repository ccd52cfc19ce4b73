package unnamed;

/** A waiter stored in a channel cell while the buffer is being expanded. */
public interface CellInterrupted {
}
