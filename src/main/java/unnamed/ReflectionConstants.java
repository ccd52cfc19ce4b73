/*
 * A ReflectionBase subclass exposing DEFAULT_VALUE, set to 0 in a static initializer.
 */
package unnamed;

public abstract class ReflectionConstants extends ReflectionBase {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
