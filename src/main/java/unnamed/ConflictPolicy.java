/*
 * Names three conflict-resolution choices: REPLACE, KEEP_LOCAL and DELETE_LOCAL.
 */
package unnamed;

public enum ConflictPolicy {
    REPLACE,
    KEEP_LOCAL,
    DELETE_LOCAL
}
