package unnamed;

/** Observer held by an ObserverRef. */
public interface ObserverTarget {
}
