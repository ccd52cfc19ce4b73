package unnamed;

/** Second target slot of a ViewHolderBinding. */
public interface SecondaryTarget {
}
