/*
 * An immutable set with two views of the same elements. The elements array keeps the first size
 * entries in first-seen order, for iteration and copying. The open-addressed table, whose length
 * is mask + 1, answers contains with linear probing. Size and hash code are stored, not
 * recomputed.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Hash-table immutable set (ImmutableSet.fromArray): the first size slots of elements hold the
 * elements in first-seen order; table is the open-addressing table probed with the smeared hash.
 */
public final class RegularImmutableSet extends ImmutableSet {
    /**
     * EMPTY has a null table; contains checks for it, so this set never probes.
     */
    public static final RegularImmutableSet EMPTY = new RegularImmutableSet(0, 0, 0, ImmutableCollectionBase.EMPTY_ARRAY, null);

    public final transient int hashCode;
    public final transient int mask;
    public final transient int size;
    public final transient Object[] elements;
    public final transient Object[] table;

    public RegularImmutableSet(int hashCode, int mask, int size, Object[] elements, Object[] table) {
        this.hashCode = hashCode;
        this.mask = mask;
        this.size = size;
        this.elements = elements;
        this.table = table;
    }

    @Override
    public boolean contains(Object target) {
        Object[] table = this.table;
        if (target == null || table == null || table.length == 0) {
            return false;
        }
        // The probe starts at the smeared hash and steps one slot at a time. The & mask wraps it,
        // for example 9 & 7 = 1 in an eight-slot table. The loop ends only on a match or an empty
        // slot, so the table must keep at least one null.
        for (int i = ViewCompatHelper.smear(target.hashCode()); ; i++) {
            Object candidate = table[i & mask];
            if (candidate == null) {
                return false;
            } else if (candidate.equals(target)) {
                return true;
            }
        }
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object[] internalArray() {
        // Callers may read elements only from internalArrayStart up to internalArrayEnd, which is
        // size. Later slots in the array are not set elements.
        return elements;
    }

    @Override
    public int internalArrayStart() {
        return 0;
    }

    @Override
    public int internalArrayEnd() {
        return size;
    }

    @Override
    public int copyIntoArray(Object[] destination) {
        // Copies into destination starting at index 0, so destination needs at least size slots.
        // The return value is the number of elements copied.
        System.arraycopy(elements, 0, destination, 0, size);
        return size;
    }

    @Override
    public ImmutableIterator createIterator() {
        // The iterator reads elements in index order and keeps its own position, so each call
        // returns a new, independent pass.
        return new ImmutableIterator() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < size;
            }

            @Override
            public Object next() {
                // Going past size throws NoSuchElementException, even if the array has more slots.
                if (index >= size) {
                    throw new NoSuchElementException();
                }
                return elements[index++];
            }
        };
    }

    @Override
    public int hashCode() {
        // The stored hash code is passed in by the code that builds the set, and it must match the
        // elements for equality with other sets to hold.
        return hashCode;
    }
}
