package unnamed;

/** One subscriber entry added to an EventSource. */
public interface EventItem {
}
