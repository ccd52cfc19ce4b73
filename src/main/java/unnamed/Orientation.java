/*
 * Declares the two orientations, Horizontal first and Vertical second.
 */
package unnamed;

public enum Orientation {
    Horizontal,
    Vertical
}
