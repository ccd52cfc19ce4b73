package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/**
 * Orders items by the Comparable key that key gives each one, ascending or descending. A null key
 * counts as the smallest.
 */
public final class KeyComparator<T> implements Comparator<T> {
    public final Function1 key;
    public final boolean descending;

    public KeyComparator(Function1 key, boolean descending) {
        this.key = key;
        this.descending = descending;
    }

    @Override
    public int compare(T a, T b) {
        Comparable ka = (Comparable) key.invoke(a);
        Comparable kb = (Comparable) key.invoke(b);
        int result;
        if (ka == null) {
            result = kb == null ? 0 : -1;
        } else if (kb == null) {
            result = 1;
        } else {
            result = ka.compareTo(kb);
        }
        return descending ? -result : result;
    }
}
