/*
 * Holds a zero constant and creates a DefaultHolder with 0 when the class initializes.
 */
package unnamed;

public abstract class DefaultConfig {
    public static final int DEFAULT_VALUE = 0;

    static {
        new DefaultHolder(0);
    }
}
