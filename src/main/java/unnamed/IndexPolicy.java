package unnamed;

import java.util.List;

/** Finds the first, last, next or previous index in a list for a scope. */
public interface IndexPolicy {
    int indexOfFirst(IndexScope scope, List list, int i);

    int indexOfLast(IndexScope scope, List list, int i);

    int indexOfNext(IndexScope scope, List list, int i);

    int indexOfPrevious(IndexScope scope, List list, int i);
}
