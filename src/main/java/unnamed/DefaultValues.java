/*
 * Declares a shared constant, DEFAULT_VALUE, fixed at zero for implementers.
 */
package unnamed;

public interface DefaultValues {

    int DEFAULT_VALUE = 0;
}
