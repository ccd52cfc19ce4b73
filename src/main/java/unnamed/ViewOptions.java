/*
 * Immutable holder for a size plus dismissible and highlighted flags, all fixed at construction.
 */
package unnamed;

public final class ViewOptions {
    public final int size;
    public final boolean dismissible;
    public final boolean highlighted;

    public ViewOptions(int size, boolean dismissible, boolean highlighted) {
		this.size = size;
		this.dismissible = dismissible;
		this.highlighted = highlighted;
    }
}
