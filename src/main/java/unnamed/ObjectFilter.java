/*
 * Gives access to a current object and tests whether another object matches.
 */
package unnamed;

public interface ObjectFilter {

    Object current();

    boolean matches(Object object);
}
