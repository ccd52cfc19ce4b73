package unnamed;

/** The multimap a WrappedList belongs to (only its type is used). */
public abstract class AbstractMultimap {
}
