/*
 * Walks indexes 0 to count-1 of the map, reading count afresh on each hasNext, so removals made
 * through this iterator stay in step with the walk.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates an IndexedMapBase by index: kind 0 over keys, any other kind over values; remove writes through. */
public final class IndexedMapIterator implements Iterator {
    public final IndexedMapBase map;
    public final int kind;
    private int index;
    private boolean canRemove;

    public IndexedMapIterator(IndexedMapBase map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < map.count;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = kind == 0 ? map.keyAt(index) : map.valueAt(index);
        index++;
        // remove is allowed once per call to next.
        canRemove = true;
        return result;
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        // removeAt shifts later entries left, so index steps back first: after next returned entry
        // 2, index 3 becomes 2, where the following entry now sits.
        index--;
        map.removeAt(index);
        canRemove = false;
    }
}
