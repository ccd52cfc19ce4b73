/*
 * Declares one check that reports whether an implementing object is still alive.
 */
package unnamed;

public interface AliveCheckable {
    boolean isAlive();
}
