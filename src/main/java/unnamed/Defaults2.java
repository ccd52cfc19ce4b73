/*
 * Holds a zero constant. Loading the class also calls SpacingValues.create(0, 0, 5).
 */
package unnamed;

public abstract class Defaults2 {
    public static final int ZERO;

    static {
        ZERO = 0;
        SpacingValues.create(0, 0, 5);
    }
}
