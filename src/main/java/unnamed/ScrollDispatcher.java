package unnamed;

/** Receives scroll deltas (packed offsets) from the given source and returns what was consumed. */
public interface ScrollDispatcher {
    long dispatch(int source, long delta);
}
