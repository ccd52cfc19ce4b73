/*
 * Holds one shared float constant with the value 1.
 */
package unnamed;

public abstract class FloatConstants {

    public static final float UNIT = 1.0f;
}
