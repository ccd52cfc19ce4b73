/*
 * Builds shelf sort comparators from a sort index by wrapping a key extractor in KeyComparator.
 * Index 5 compares purchase time and breaks ties by publish time (key 6).
 */
package unnamed;

import com.fenvotix.data.domain.RuntimeShelfBook;

import java.util.Comparator;

/**
 * Comparators of the shelf's sort options 1 to 5: name, language, price, author, and purchase time
 * then publish time.
 */
public final class ShelfComparators {
    private ShelfComparators() {
    }

    public static Comparator<RuntimeShelfBook> comparatorFor(int sortIndex, boolean descending) {
        Comparator<RuntimeShelfBook> byKey = new KeyComparator<>(new ShelfKey(sortIndex), descending);
        if (sortIndex == 5) {
            // Both keys share the descending flag. For example, with descending true, books with
            // equal purchased_at are also ordered by publish_time in reverse.
            byKey = byKey.thenComparing(new KeyComparator<>(new ShelfKey(6), descending));
        }
        return byKey;
    }

    static final class ShelfKey implements kotlin.jvm.functions.Function1 {
        final int sortIndex;

        ShelfKey(int sortIndex) {
            this.sortIndex = sortIndex;
        }

        @Override
        public Object invoke(Object o) {
            RuntimeShelfBook book = (RuntimeShelfBook) o;
            switch (sortIndex) {
                case 1:
                    return book.name;
                case 2:
                    return book.language;
                case 3:
                    // Price is boxed as a Float so it can be compared as a value.
                    return Float.valueOf(book.price);
                case 4:
                    return book.author;
                case 5:
                    return book.purchased_at;
                case 6:
                    return book.publish_time;
                default:
                    // Indexes outside 1 to 6 give a null key for every book, so how those books
                    // are ordered depends on KeyComparator's handling of nulls.
                    return null;
            }
        }
    }
}
