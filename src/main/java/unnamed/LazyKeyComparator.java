/*
 * Compares two lazy list items by the values itemProvider.a returns for their keys, passing the
 * pair to LinkBrandResolver.compareValues. The order field only decides which item's value goes
 * first, so one class serves both sort directions.
 */
package unnamed;

import java.util.Comparator;

public final class LazyKeyComparator implements Comparator {
    public final int order;
    public final androidx.compose.foundation.lazy.layout.c itemProvider;

    public LazyKeyComparator(androidx.compose.foundation.lazy.layout.c itemProvider, int order) {
        this.order = order;
        this.itemProvider = itemProvider;
    }

    @Override
    public final int compare(Object t1, Object t2) {
        // Orders 0 and 1 sort ascending, the others descending.
        switch (this.order) {
            case 0:
                {
                    // Both arguments are cast to LazyListItem, so any other type throws
                    // ClassCastException.
                    Object key = ((LazyListItem) (LazyItemInfo) t1).key;
                    androidx.compose.foundation.lazy.layout.c provider = this.itemProvider;
                    return LinkBrandResolver.compareValues(provider.a(key), provider.a(((LazyListItem) (LazyItemInfo) t2).key));
                }
            case 1:
                {
                    Object key = ((LazyListItem) (LazyItemInfo) t1).key;
                    androidx.compose.foundation.lazy.layout.c provider = this.itemProvider;
                    return LinkBrandResolver.compareValues(provider.a(key), provider.a(((LazyListItem) (LazyItemInfo) t2).key));
                }
            case 2:
                {
                    // The arguments are swapped here. If provider.a gives 3 for t1 and 5 for t2,
                    // orders 0 and 1 compare (3, 5), while this branch compares (5, 3).
                    Object key = ((LazyListItem) (LazyItemInfo) t2).key;
                    androidx.compose.foundation.lazy.layout.c provider = this.itemProvider;
                    return LinkBrandResolver.compareValues(provider.a(key), provider.a(((LazyListItem) (LazyItemInfo) t1).key));
                }
            // Any order other than 0, 1 or 2, including negative values, also compares in reverse.
            default:
                {
                    Object key = ((LazyListItem) (LazyItemInfo) t2).key;
                    androidx.compose.foundation.lazy.layout.c provider = this.itemProvider;
                    return LinkBrandResolver.compareValues(provider.a(key), provider.a(((LazyListItem) (LazyItemInfo) t1).key));
                }
        }
    }
}
