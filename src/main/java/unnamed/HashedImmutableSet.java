package unnamed;

import java.util.Arrays;
import java.util.Set;

/**
 * Hash-based immutable set built from an array.
 */
public abstract class HashedImmutableSet extends ImmutableCollectionCore implements Set {

    /**
     * The cached list view of this set.
     */
    public transient HashedImmutableList asList;

    /**
     * The do-while doubles at least once, so results match the other chooseTableSize. For example,
     * 2 gives 4.
     */
    public static int chooseTableSize(int setSize) {
        setSize = Math.max(setSize, 2);
        if (setSize < 751619276// don't overflow if set is unlikely to be full anyway
        ) {
            int tableSize = Integer.highestOneBit(setSize - 1);
            do {
                tableSize <<= 1;
            } while (tableSize * 0.7 < setSize);
            return tableSize;
        } else {
            // The table can't be completely full or we'll get infinite reprobes
            if ((setSize < 1073741824)) {
                return 1073741824;
            }
            UnhandledEvent.fail("collection too large");
            return 0;
        }
    }

    /**
     * Returns a new set holding the first {@code n} elements of {@code array}, duplicates removed.
     */
    public static HashedImmutableSet fromArray(Object[] array, int n) {
        switch (n) {
            case 0:
                return RegularHashedSet.EMPTY;
            case 1:
                Object element1 = array[0];
                // Throws NPE when array[0] is null.
                element1.getClass();
                return new SingletonHashedSet(element1);
            default:
                break;
        }
        // The table is sized for n before duplicates are known. It is rebuilt below if duplicates
        // shrink it enough.
        int tableSize = chooseTableSize(n);
        Object[] table = new Object[tableSize];
        int mask = tableSize - 1;
        int hashCode = 0;
        int uniques = 0;
        for (int i = 0; i < n; i++) {
            Object element = array[i];
            if (element == null) {
                ThrowHelper.throwNullPointer(MessageFormats.format(i, "at index "));
                return null;
            }
            int hash = element.hashCode();
            // Smear the hash code to spread its bits over the table.
            for (int j = (int) (Integer.rotateLeft((int) (hash * -862048943L), 15) * 461845907L); ; j++) {
                // mask is tableSize - 1, which works only because tableSize is a power of two.
                int index = j & mask;
                Object value = table[index];
                if (value == null) {
                    // Came to an empty slot. Put the element here.
                    array[uniques++] = element;
                    table[index] = element;
                    // Only unique elements add to the sum, keeping it equal to Set.hashCode.
                    hashCode += hash;
                    break;
                } else if (value.equals(element)) {
                    break;
                }
            }
        }
        // Nulls the slots past uniques left over from the compaction.
        Arrays.fill(array, uniques, n, null);
        if (uniques == 1) {
            Object element = array[0];
            element.getClass();
            return new SingletonHashedSet(element);
        } else if (chooseTableSize(uniques) < (tableSize) / 2) {
            // Resize the table when the array includes too many duplicates.
            return fromArray(array, uniques);
        } else {
            Object[] actualArray = uniques <= 0 ? Arrays.copyOf(array, uniques) : array;
            return new RegularHashedSet(hashCode, mask, uniques, actualArray, table);
        }
    }

    /**
     * Hash codes are compared only between two RegularHashedSet instances. Any other Set is
     * compared by size and containsAll, and an NPE or CCE means unequal.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof HashedImmutableSet
                && this instanceof RegularHashedSet
                && (HashedImmutableSet) object instanceof RegularHashedSet
                // Different hash codes rule out equality.
                && hashCode() != object.hashCode()
        ) {
            return false;
        }
        if (object == this) {
            return true;
        }
        if (object instanceof Set) {
            Set set = (Set) object;
            try {
                if (size() == set.size()) {
                    if (!containsAll(set)) {
                        return false;
                    }
                    return true;
                }
            } catch (NullPointerException | ClassCastException e) {}
        }
        return false;
    }

    /**
     * Subclasses must return the element hash sum, or the fast reject in equals gives wrong
     * answers.
     */
    @Override
    public abstract int hashCode();
}
