/*
 * Declares one shared integer constant, DEFAULT, equal to zero.
 */
package unnamed;

public interface DefaultCodes {
    int DEFAULT = 0;
}
