package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * A {@link WrappedList} that also supports random access.
 */
public final class RandomAccessList extends WrappedList implements RandomAccess {

    /**
     * Creates a wrapped list.
     *
     * @param key      key
     * @param list     list
     * @param ancestor ancestor wrapper
     */
    public RandomAccessList(AbstractMultimap page, Object key, List list, WrappedList ancestor) {
        // Adds only the RandomAccess marker. All list behaviour comes from WrappedList.
        super(page, key, list, ancestor);
    }

}
