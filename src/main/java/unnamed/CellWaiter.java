package unnamed;

/** A coroutine or select clause waiting in a channel cell. */
public interface CellWaiter {
}
