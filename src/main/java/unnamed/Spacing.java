/*
 * Holds one shared float constant, defaultSize, equal to 10.
 */
package unnamed;

public abstract class Spacing {
    public static final float defaultSize = 10;
}
