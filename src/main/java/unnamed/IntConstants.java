/*
 * Holds one shared integer constant, DEFAULT_VALUE, equal to 0.
 */
package unnamed;

public interface IntConstants {
    public static final int DEFAULT_VALUE = 0;
}
