package unnamed;

/** Told when a cover image has loaded or failed. */
public interface ImageLoadCallback {
    void onLoaded(int bookId, Object drawable);

    void onLoadFailed(ImageLoadException e);
}
