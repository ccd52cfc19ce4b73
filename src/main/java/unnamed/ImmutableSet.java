package unnamed;

import java.util.Objects;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.util.Arrays;
import java.util.Set;

/**
 * Hash-based immutable set built from an array.
 */
public abstract class ImmutableSet extends ImmutableCollectionBase implements Set<Object> {
    private static final long serialVersionUID = 912559L;

    /**
     * The cached list view of this set.
     */
    public transient ImmutableList asList;

    /**
     * Returns a power-of-two table size that keeps the load at or under 0.7. For example, 10 gives
     * 16 (11.2 >= 10), 12 gives 32, and 0, 1 or 2 give 4.
     */
    public static int chooseTableSize(int setSize) {
        setSize = Math.max(setSize, 2);
        // Correct the size for open addressing to match the 0.7 load factor.
        if (setSize < 751619276 // don't overflow if set is unlikely to be full anyway
        ) {
            int tableSize = Integer.highestOneBit(setSize - 1) << 1;
            while (tableSize * 0.7 < setSize) {
                tableSize <<= 1;
            }
            return tableSize;
        }
        // The table can't be completely full or we'll get infinite reprobes
        if (setSize < 1073741824) {
            // Sizes from 751619276 up to just below 2^30 all get 2^30 slots, which still leaves at
            // least one slot free.
            return 1073741824;
        }
        UnhandledEvent.fail("collection too large");
        // Reached only if fail returns.
        return 0;
    }

    /**
     * Returns a new set holding the first {@code n} elements of {@code array}, duplicates removed.
     */
    public static ImmutableSet fromArray(Object[] array, int n) {
        // The first n slots of array are rewritten: the unique elements move to the front in
        // first-seen order, and the rest are nulled.
        switch (n) {
            case 0:
                return RegularImmutableSet.EMPTY;
            case 1:
                Object element1 = array[0];
                Objects.requireNonNull(element1);
                return new SingletonImmutableSet(element1);
            default:
                break;
        }
        int tableSize = chooseTableSize(n);
        Object[] table = new Object[tableSize];
        int mask = tableSize - 1;
        int hashCode = 0;
        int uniques = 0;
        for (int i = 0; i < n; i++) {
            Object element = array[i];
            if (element == null) {
                // A null element throws, and the message names its index.
                ThrowHelper.throwNullPointer(MessageFormats.format(i, "at index "));
                return null;
            }
            int hash = element.hashCode();
            // Linear probing. The probe always reaches a free slot because the load stays at or
            // under 0.7.
            for (int j = ViewCompatHelper.smear(hash); ; j++) {
                int index = (j) & mask;
                Object value = table[index];
                if (value == null) {
                    // Came to an empty slot. Put the element here.
                    array[uniques++] = element;
                    table[index] = element;
                    // Only first occurrences are summed, which matches Set.hashCode.
                    hashCode += hash;
                    break;
                } else if (value.equals(element)) {
                    break;
                }
            }
        }
        // Clears the leftover tail so duplicates aren't kept alive.
        Arrays.fill(array, uniques, n, null);
        if (uniques == 1) {
            Object element = array[0];
            Objects.requireNonNull(element);
            return new SingletonImmutableSet(element);
        } else if (chooseTableSize(uniques) < (tableSize) / 2) {
            // Resize the table when the array includes too many duplicates.
            return fromArray(array, uniques);
        } else {
            // Copies only when uniques is under three quarters of the length. For a length of 8, 6
            // or fewer entries would be trimmed.
            int cutoff = array.length;
            Object[] actualArray = ((uniques < ((cutoff >> 1) + (cutoff >> 2))) ? Arrays.copyOf(array, uniques) : array);
            return new RegularImmutableSet(hashCode, mask, uniques, actualArray, table);
        }
    }

    /**
     * Direct deserialization is refused. Instances travel as the writeReplace holder instead.
     */
    private void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }

    /**
     * The hash shortcut applies only when both sides are RegularImmutableSet. Otherwise the check
     * is size plus containsAll, and an NPE or CCE counts as unequal.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof ImmutableSet
                && this instanceof RegularImmutableSet
                && (ImmutableSet) object instanceof RegularImmutableSet
                // Different hash codes rule out equality.
                && hashCode() != object.hashCode()
        ) {
            return false;
        }
        if (this != object) {
            if (object instanceof Set) {
                Set set = (Set) object;
                try {
                    if (size() == set.size() && containsAll(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException e) {}
            }
            return false;
        }
        return true;
    }

    /**
     * Sums the hash codes of the elements, as specified by {@link Set#hashCode()}.
     */
    @Override
    public int hashCode() {
        int hashCode = 0;
        for (Object s : this) {
            // The double complement leaves the value unchanged. The sum wraps on overflow.
            hashCode = ~~(hashCode + (s != null ? s.hashCode() : 0));
        }
        return hashCode;
    }

    /**
     * Serializes as an ImmutableListHolder over a copy of the elements.
     */
    @Override
    public Object writeReplace() {
        return new ImmutableListHolder(toArray(ImmutableCollectionBase.EMPTY_ARRAY));
    }
}
