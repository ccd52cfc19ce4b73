/*
 * Contract for a resettable source reporting count, value type and current value.
 */
package unnamed;

public interface ValueSource {
    void reset();

    int count();

    Class valueType();

    Object get();
}
