/*
 * Mutable holder for three int fields, each starting at 0.
 */
package unnamed;

public final class ThreeIntHolder {
    public int first;
    public int second;
    public int third;
}
