/*
 * Declares three cache strategy constants, in the order Automatic, Never, Full.
 */
package unnamed;

public enum CacheStrategy {
    Automatic,

    Never,

    Full
}
