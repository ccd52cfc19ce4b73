/*
 * Iterates a reversed read-only view of list.source. Forward moves map to backward moves on a
 * delegate iterator over the source, and indices are mirrored as size - 1 - i. The delegate starts
 * at the source position that IndexUtils.reversePosition gives for the requested index, and every
 * mutator throws.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

/** List iterator of a reversed list view: walks the underlying list backwards. */
public final class ListIteratorAdapter implements ListIterator {
    public final MatchGroupList list;
    public final ListIterator delegate;

    public ListIteratorAdapter(MatchGroupList list, int index) {
        this.list = list;
        this.delegate = ((List) list.source).listIterator(IndexUtils.reversePosition(index, list));
    }

    private int reverseIteratorIndex(int index) {
        // Mirrors an index: with size 4, source index 3 becomes reversed index 0.
        return list.size() - 1 - index;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.previous();
    }

    @Override
    public int nextIndex() {
        // The next reversed element is the delegate's previous one, so that element's source index
        // is mirrored here.
        return reverseIteratorIndex(delegate.previousIndex());
    }

    @Override
    public Object previous() {
        return delegate.next();
    }

    @Override
    public int previousIndex() {
        return reverseIteratorIndex(delegate.nextIndex());
    }

    @Override
    public void remove() {
        // The view is read-only, so removal, set and add all throw UnsupportedOperationException.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
