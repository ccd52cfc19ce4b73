package unnamed;

import java.util.Iterator;

/**
 * Iterator of the read-only collections (ImmutableCollectionBase.createIterator): remove always
 * throws UnsupportedOperationException.
 */
public abstract class ImmutableIterator implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
