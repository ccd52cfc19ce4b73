package unnamed;

/** Marker for a result or state value (closed, failed, deferred ...). */
public interface ResultState {
    default boolean canMerge(boolean primary, boolean secondary) {
        return false;
    }

    default IdentifierLabelSpec getRoot() {
        return null;
    }

    default boolean isDeferred() {
        return false;
    }

    default boolean isValid() {
        return true;
    }
}
