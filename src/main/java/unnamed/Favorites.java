package unnamed;

/** The favourites store's shared pending-change flusher. */
public final class Favorites {
    public static final FavoritesFlusher flusher = new FavoritesFlusher();

    private Favorites() {
    }
}
