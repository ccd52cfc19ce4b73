/*
 * Callable that filters the request's items by the keyword list and converts the matches to
 * previews; the type chosen at construction decides whether the result is sorted.
 */
package unnamed;

import com.fenvotix.ui.search.SearchActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SearchResultTask implements Callable
{
    public final int type;
    public final SearchRequest request;
    public final List keywords;
    
    public SearchResultTask(final SearchRequest request, final List keywords, final int type) {
        this.type = type;
        this.request = request;
        this.keywords = keywords;
    }
    
    @Override
    public final Object call() {
        // Case order in the source does not matter; default covers every type other than 0 and 1
        // and is the only branch that sorts.
        switch (type) {
            default: {
                final ArrayList matches = Filters.filter(this.request.items, this.keywords);
                final ArrayList list = SearchActivity.toPreviews(matches);
                // Sorts the list in place with the comparator from CoroutineLauncher.comparator(1,
                // false) before returning it.
                Collections.sort(list, CoroutineLauncher.comparator(1, false));
                final List keywords = this.keywords;
                if (keywords != null) {
                    keywords.size();
                }
                list.size();
                return list;
            }
            case 1: {
                final ArrayList matches2 = Filters.filter(this.request.items, this.keywords);
                final ArrayList list2 = SearchActivity.toPreviews(matches2);
                final List keywords = this.keywords;
                if (keywords != null) {
                    keywords.size();
                }
                list2.size();
                return list2;
            }
            case 0: {
                final ArrayList matches3 = Filters.filter(this.request.items, this.keywords);
                final ArrayList list3 = SearchActivity.toPreviews(matches3);
                // Unlike the other branches, this one calls keywords.size() without a null check,
                // so type 0 needs a non-null keyword list.
                this.keywords.size();
                list3.size();
                return list3;
            }
        }
    }
}
