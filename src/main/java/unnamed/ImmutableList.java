/*
 * Read-only, random-access List base whose subclasses supply size and get; positional add, addAll,
 * remove and set throw UnsupportedOperationException, while lookup, iteration, equality and
 * hashing are built on indexed access. Serialization goes through writeReplace, and direct
 * deserialization is rejected.
 */
package unnamed;

import j$.util.List$_CC;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.function.UnaryOperator;

public abstract class ImmutableList extends AbstractImmutableCollection implements List, RandomAccess, j$.util.List {

    private static final long serialVersionUID = -889275714L;
    /**
     * Shared iterator returned for every empty list, so empty lists allocate no iterator.
     */
    public static final IndexedListIterator emptyListIterator = new IndexedListIterator(ArrayBackedList.EMPTY, 0);

    private void readObject(final ObjectInputStream objectInputStream) throws InvalidObjectException {
        // Instances must arrive through their serialized form; reading one directly always fails.
        throw new InvalidObjectException("Use SerializedForm");
    }

    @Override
    public final void add(final int n, final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(final int n, final Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyIntoArray(final Object[] array) {
        for (int i = 0, l = size(); i < l; i++) {
            array[i] = get(i);
        }

        return size();
    }

    @Override
    public final boolean contains(final Object o) {
        return indexOf(o) >= 0;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        else if (obj instanceof List) {
            final List o2 = (List) obj;
            final int size = size();

            if (size == o2.size()) {
                // With random access, elements are compared pairwise by index once the sizes
                // match.
                if (o2 instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        if (!(DrawableProperty.equal(get(i), o2.get(i)))) {
                            return false;
                        }
                    }
                }
                else {
                    final Iterator iterator = iterator();
                    final Iterator iterator2 = o2.iterator();
                    // Otherwise both lists are walked in lockstep; a shorter other list fails on
                    // hasNext and a longer one on the final check.
                    while (iterator.hasNext()) {
                        if (iterator2.hasNext() && DrawableProperty.equal(iterator.next(), iterator2.next())) {
                            continue;
                        }
                        return false;
                    }

                    return !iterator2.hasNext();
                }

                return true;
            }
        }

        return false;
    }

    @Override
    public final ReadOnlyIterator createIterator() {
        return listIterator(0);
    }

    @Override
    public final IndexedListIterator listIterator(final int n) {
        // Positions 0 through size() inclusive are accepted; an empty list gets the shared
        // emptyListIterator.
        Filters.checkPositionIndex(n, size());

        return this.isEmpty() ? emptyListIterator : new IndexedListIterator(this, n);
    }

    @Override
    public final int hashCode() {
        final int size = size();
        int hashCode = 1;
        for (int i = 0; i < size; ++i) {
            // Same recurrence as List.hashCode: for elements hashing to 1 and 2, (31 + 1) times 31
            // + 2 = 994.
            hashCode = ~~(hashCode * 31 + this.get(i).hashCode());
        }

        return hashCode;
    }

    @Override
    public ImmutableList subList(final int n, final int n2) {
        Filters.checkPositionIndexes(n, n2, size());

        int n3 = n2 - n;

        // The full range returns this and an empty range the shared empty list; subList(2, 5) on
        // ten elements gives a view at offset 2 with length 3.
        return n3 == size() ? this : (n3 == 0 ? ArrayBackedList.EMPTY : new ImmutableSubList(this, n, n3));
    }

    @Override
    public final int indexOf(final Object o) {
        // Null returns -1 at once, since the scan calls equals on the argument.
        if (o == null) {
            return -1;
        }
        final int size = size();
        for (int i = 0; i < size; i++) {
            if (o.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(final Object o) {
        if (o == null) {
            return -1;
        }
        for (int i = size() - 1; i >= 0; i--) {
            if (o.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final Object remove(final int location) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void replaceAll(final UnaryOperator unaryOperator) {
        List$_CC.$default$replaceAll(this, unaryOperator);
    }

    @Override
    public final Object set(final int n, final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void sort(final Comparator c) {
        List$_CC.$default$sort(this, c);
    }

    @Override
    public Object writeReplace() {
        // Copies the elements into an array for SerializedImmutableList, which is written to the
        // stream in place of this list.
        return new SerializedImmutableList(toArray(AbstractImmutableCollection.EMPTY_ARRAY));
    }
}
