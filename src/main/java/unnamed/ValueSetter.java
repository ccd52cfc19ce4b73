package unnamed;

/**
 * Adds a setter to FloatState. The value is passed as Object.
 */
public interface ValueSetter extends FloatState {
    void setValue(Object obj);
}
