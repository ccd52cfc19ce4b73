package unnamed;

/** Why an image could not be loaded. */
public class ImageLoadException extends Exception {
    public ImageLoadException(String message) {
        super(message);
    }

    public ImageLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
