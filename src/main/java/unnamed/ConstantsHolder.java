/*
 * Interface that declares one constant, DEFAULT_VALUE, equal to zero.
 */
package unnamed;

public interface ConstantsHolder {
    int DEFAULT_VALUE = 0;
}
