/*
 * Holds two padding sizes, twelve and eight, set once in a static initializer.
 */
package unnamed;

public abstract class Dimens2 {
    public static final float paddingLarge;
    public static final float paddingSmall;

    static {
        paddingLarge = 12;
        paddingSmall = 8;
    }
}
