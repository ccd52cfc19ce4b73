/*
 * An immutable pair of an int index and a ListItem.
 */
package unnamed;

public final class IndexedItem {
    public final int index;
    public final ListItem item;

    public IndexedItem(int index, ListItem item) {
        this.index = index;
        this.item = item;
    }
}
