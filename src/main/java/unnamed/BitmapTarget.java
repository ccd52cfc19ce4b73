package unnamed;

/** Receiver of a loaded bitmap. */
public interface BitmapTarget {
}
