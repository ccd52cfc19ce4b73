/*
 * A single shared sequence with no elements, whose iterator is Kotlin's EmptyIterator.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;

public final class EmptyRange implements Sequence, DropTakeSequence {
    public static final EmptyRange EMPTY = new EmptyRange();

    public EmptyRange() {}

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    /**
     * drop and take ignore n and return EMPTY, since slicing an empty sequence leaves it empty.
     */
    @Override
    public final Sequence drop(int n) {
        return EMPTY;
    }

    @Override
    public final Sequence take(int n) {
        return EMPTY;
    }
}
