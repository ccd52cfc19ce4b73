/*
 * Exposes an ArrayList as a plain Iterable through the list's own iterator, so later changes to
 * the list show through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ArrayListIterable implements Iterable {
    public final ArrayList items;

    public ArrayListIterable(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }
}
