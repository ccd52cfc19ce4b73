/*
 * Declares one shared int constant, ZERO_VALUE, whose value is 0.
 */
package unnamed;

public interface Constants {
    int ZERO_VALUE = 0;
}
