package unnamed;

/** Listener handed to a ConnectionFailureNotifier built over a list; callers only store it. */
public interface EntryListener {
}
