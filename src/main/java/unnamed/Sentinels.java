/*
 * Shared constant holder whose only member, NONE, is zero.
 */
package unnamed;

public interface Sentinels {
    int NONE = 0;
}
