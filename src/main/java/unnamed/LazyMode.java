/*
 * Enum of three named constants, with no fields or methods of its own.
 */
package unnamed;

public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
