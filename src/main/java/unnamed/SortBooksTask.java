/*
 * Builds one comparator from sortType and uses it to sort, in place, the books list it was given,
 * reversing it for descending order; it then returns that same list. Name, language, author and
 * purchase date use natural order with nulls first, and price compares as a number.
 */
package unnamed;

import com.fenvotix.data.bean.BeanBook;
import com.fenvotix.ui.user.PayBookActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.Callable;

/**
 * Sorts a copy of the paid books for PayBookActivity.fetchBooks: sortType 0 name, 1 language,
 * 2 price, 3 author, anything else purchase date (as BookCacheManager's paid-book order).
 */
public final class SortBooksTask implements Callable<ArrayList> {
    public final PayBookActivity activity;
    public final ArrayList books;
    public final int sortType;
    public final boolean ascending;
    public final String sortKeyword;

    public SortBooksTask(PayBookActivity activity, ArrayList books, int sortType, boolean ascending, String sortKeyword) {
        this.activity = activity;
        this.books = books;
        this.sortType = sortType;
        this.ascending = ascending;
        this.sortKeyword = sortKeyword;
    }

    @Override
    public ArrayList call() {
        Comparator<BeanBook> byKey;
        switch (sortType) {
            // nullsFirst keeps a book with no name from throwing and puts it first when the order
            // is ascending.
            case 0: byKey = Comparator.comparing(b -> b.name, Comparator.nullsFirst(Comparator.<String>naturalOrder())); break;
            case 1: byKey = Comparator.comparing(b -> b.language, Comparator.nullsFirst(Comparator.<String>naturalOrder())); break;
            case 2: byKey = Comparator.comparingDouble(b -> b.price); break;
            case 3: byKey = Comparator.comparing(b -> b.author, Comparator.nullsFirst(Comparator.<String>naturalOrder())); break;
            default: byKey = Comparator.comparing(b -> b.purchased_at, Comparator.nullsFirst(Comparator.<Long>naturalOrder()));
        }
        // reversed() flips the nulls as well: in descending order, names [B, null, A] come out as
        // [B, A, null]. The sort is stable, so books with equal keys keep their previous order.
        Collections.sort((ArrayList<BeanBook>) books, ascending ? byKey : byKey.reversed());
        return books;
    }
}
