package unnamed;

/** Change callback of the reader's markup lists: called with the changed item (or null for "reload all"). */
public interface UpdateCallback<T, R> extends ApplyOperation<T, R> {
}
