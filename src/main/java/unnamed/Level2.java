/*
 * Two-constant enum: Secondary has ordinal 0 and Primary has ordinal 1.
 */
package unnamed;

public enum Level2 {
    Secondary,
    Primary
}
