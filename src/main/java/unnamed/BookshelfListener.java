package unnamed;

/** Told when a bookshelf pull-to-refresh ends (true: finished). */
public interface BookshelfListener {
    void onRefreshFinished(boolean finished);
}
