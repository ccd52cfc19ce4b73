/*
 * Names the top edge, the bottom edge or both, with int values 0, 1 and 2.
 */
package unnamed;

public enum VerticalEdge {
    TOP(0),
    BOTTOM(1),
    BOTH(2);
    
    public final int value;

    VerticalEdge(int value) {
        this.value = value;
    }
}
