package unnamed;

/** First target slot of a ViewHolderBinding. */
public interface PrimaryTarget {
}
