/*
 * Base for read-only random-access lists that build every List query on size() and get(i). add,
 * addAll, remove and set throw UnsupportedOperationException. contains, indexOf and lastIndexOf
 * scan by index and treat null as never present. Iteration goes through listIterator(int), which
 * hands out one shared iterator for any empty list and a new PositionListIterator otherwise.
 * subList avoids copying by returning this, the shared empty list or a SubListView. equals
 * compares element by element with any other List, and hashCode uses the List formula.
 */
package unnamed;

import j$.util.List$_CC;
import java.util.Objects;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.function.UnaryOperator;

public abstract class AbstractImmutableList extends AbstractImmutableCollection implements List, RandomAccess, j$.util.List {
    /**
     * Every empty list shares this iterator, so iterating an empty list allocates nothing; it
     * walks ArrayImmutableList.EMPTY from position 0.
     */
    public static final PositionListIterator EMPTY_LIST_ITERATOR = new PositionListIterator(ArrayImmutableList.EMPTY, 0);

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(
            Object obj
    ) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(
            Object obj
    ) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof List) {
            List list = (List) obj;
            int size = size();
            if (size == list.size()) {
                // Random-access lists are compared by index in a single pass, which stays linear
                // only when get is constant time on both sides.
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        if (!Objects.equals(get(i), list.get(i))) {
                            return false;
                        }
                    }
                    return true;
                }
                // Other lists are walked with two iterators in step. The sizes already match, so
                // the loop ends either at the first unequal pair, returning false, or at the end
                // of this list, returning whether the other iterator is also done.
                PositionListIterator listIterator = listIterator(0);
                Iterator it = list.iterator();
                do {
                    if (!listIterator.hasNext()) {
                        return !it.hasNext();
                    }
                } while (it.hasNext() && Objects.equals(listIterator.next(), it.next()));
            }
        }
        return false;
    }

    @Override
    public int copyInto(Object[] objArr) {
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    @Override
    public final int hashCode() {
        // Follows the List.hashCode formula: for [1, 2] the hash goes 1, then 1 * 31 + 1 = 32,
        // then 32 * 31 + 2 = 994.
        int hash = 1;
        for (int i = 0; i < size(); i++) {
            hash = (hash * 31) + get(i).hashCode();
        }
        return hash;
    }

    @Override
    public final int indexOf(
            Object obj
    ) {
        // Null is never searched for, so indexOf(null), lastIndexOf(null) and contains(null) all
        // report it absent.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(
            Object obj
    ) {
        if (obj == null) {
            return -1;
        }
        // Scans from the end so the highest matching index wins; for [a, b, a], lastIndexOf(a) is
        // 2 while indexOf(a) is 0.
        for (int index = size() - 1; index >= 0; index--) {
            if (obj.equals(get(index))) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public AbstractImmutableList subList(int i, int i2) {
        aw6.h(i, i2, size());
        // i3 is the slice length. subList(0, size()) returns this list itself, a zero-length range
        // returns the shared empty list, and subList(2, 5) on ten elements becomes a SubListView
        // at offset 2 with length 3.
        int i3 = i2 - i;
        return i3 == size() ? this : i3 == 0 ? ArrayImmutableList.EMPTY : new SubListView(this, i, i3);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void replaceAll(UnaryOperator unaryOperator) {
        List$_CC.$default$replaceAll(this, unaryOperator);
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void sort(Comparator comparator) {
        List$_CC.$default$sort(this, comparator);
    }

    @Override
    public final PositionListIterator listIterator(int i) {
        aw6.g(i, size());
        return isEmpty() ? EMPTY_LIST_ITERATOR : new PositionListIterator(this, i);
    }

    public AbstractImmutableList(int i) {
        super(i);
    }
}
