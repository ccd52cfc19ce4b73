package unnamed;

/** Content that can be shown as an image (Image wraps a Bitmap). */
public interface ImageContent {
}
