/*
 * An immutable hash set stored in two arrays. The first size slots of elements keep the iteration
 * order. The power-of-two table is searched with linear probing from a smeared hash. The hash code
 * is computed in advance and passed in, so hashCode is a field read.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/**
 * HashedImmutableSet backed by an element array and an open-addressed hash table whose size is a
 * power of two (mask = table length - 1).
 */
public final class RegularHashedSet extends HashedImmutableSet {
    /**
     * An empty table makes contains return false at once, with no probing.
     */
    public static final RegularHashedSet EMPTY = new RegularHashedSet(0, 0, 0, new Object[0], new Object[0]);

    public final int hashCode;
    public final int mask;
    public final int size;
    public final Object[] elements;
    public final Object[] table;

    public RegularHashedSet(int hashCode, int mask, int size, Object[] elements, Object[] table) {
        this.hashCode = hashCode;
        this.mask = mask;
        this.size = size;
        this.elements = elements;
        this.table = table;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean contains(Object object) {
        // A null element is never found, and an empty table means the set has no elements.
        if (object == null || table.length == 0) {
            return false;
        }
        // Same smearing and probing as HashedImmutableSet.fromArray.
        for (int j = (int) (Integer.rotateLeft((int) (object.hashCode() * -862048943L), 15) * 461845907L); ; j++) {
            // Wraps the probe index with mask. The loop ends only on a match or an empty slot, so
            // the table must always keep at least one null slot.
            Object value = table[j & mask];
            if (value == null) {
                return false;
            }
            if (value.equals(object)) {
                return true;
            }
        }
    }

    @Override
    public Iterator iterator() {
        // Only the first size entries are elements; subList hides any unused slots after them.
        return Arrays.asList(elements).subList(0, size).iterator();
    }

    @Override
    public int hashCode() {
        return hashCode;
    }
}
