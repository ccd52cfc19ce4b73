package unnamed;

import java.util.Iterator;

public final class EmptyRange implements uq6, IterableRange {
    public static final EmptyRange EMPTY = new EmptyRange();

    public EmptyRange() {}

    @Override
    public final Iterator iterator() {
        return NoElementsIterator.SHARED;
    }

    /**
     * Dropping from an empty range leaves it empty, so the shared instance serves any n.
     */
    @Override
    public final uq6 drop(int n) {
        return EMPTY;
    }
}
