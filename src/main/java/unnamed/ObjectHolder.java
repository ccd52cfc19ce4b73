package unnamed;

/**
 * Adds no state of its own beyond the base class.
 */
public final class ObjectHolder extends ObjectWrapperBase {
    // The argument is ignored.
    public ObjectHolder(Object value) {
    }
}
