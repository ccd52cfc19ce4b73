package unnamed;

import java.util.List;

/** Index helpers of the reversed list views. */
public final class IndexUtils {
    private IndexUtils() {
    }

    /** The element index in the underlying list for index in the reversed list (lastIndex - index). */
    public static int N0(int index, List list) {
        int lastIndex = list.size() - 1;
        if (index >= 0 && index <= lastIndex) {
            return lastIndex - index;
        }
        throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + lastIndex + "].");
    }

    /** The cursor position in the underlying list for position index in the reversed list (size - index). */
    public static int reversePosition(int index, List list) {
        int size = list.size();
        if (index >= 0 && index <= size) {
            return size - index;
        }
        throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0.." + size + "].");
    }
}
