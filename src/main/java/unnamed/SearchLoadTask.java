/*
 * Runs a book search for a SearchActivity once. Mode 1 loads results through an RxJava Observable
 * on the io scheduler, delivers them to SearchObserver on the main thread, and registers the
 * subscription with the activity's disposer. Other modes pick a cached list from BookCacheManager,
 * falling back to the activity's initial books when it is empty. They then filter it by the query,
 * publish the previews, notify the callback and refresh the view, all synchronously. runOnceGuard
 * turns any later doInBackground call into a plain callback notification.
 */
package unnamed;

import com.fenvotix.ui.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Observable;

public final class SearchLoadTask extends AsyncTaskBase {
    public final String query;
    public final SearchActivity activity;
    public final int mode;
    public final ArrayList results = new ArrayList();
    /**
     * Set on the first doInBackground call; any later call skips loading and only fires the
     * callback.
     */
    public final FlagHolder runOnceGuard = new FlagHolder();

    /**
     * The context goes to the base task with the flag true, while activity supplies the category,
     * initial books and disposer.
     */
    public SearchLoadTask(SearchActivity activity, String query, SearchActivity context, int mode) {
        super(context, true);
        this.activity = activity;
        this.query = query;
        this.mode = mode;
    }

    @Override
    public final void doInBackground() {
        FlagHolder flagHolder = this.runOnceGuard;
        if (flagHolder.value) {
            RefreshCallback callback = this.callback;
            if (callback != null) {
                callback.onFinished();
            }
        } else {
            flagHolder.value = true;
            int mode = this.mode;
            if (mode == 1) {
                // The second SearchObserver is the error consumer; this path does not itself fire
                // the callback or refresh the view.
                activity.disposer.add(Observable.fromCallable(new TaskCallable(this, 4)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchObserver(this, 0), new SearchObserver(this, 1)));
            } else {
                // Any mode other than 0, 2 or 3 keeps this empty list, so the published result is
                // whatever filtering an empty list yields.
                ArrayList arrayList = new ArrayList();
                if (mode == 3) {
                    arrayList = BookCacheManager.paidBooks;
                    if (arrayList.size() <= 0) {
                        arrayList = activity.initialBooks;
                    }
                } else if (mode == 0) {
                    arrayList = BookCacheManager.mallBooks;
                    if (arrayList.size() <= 0) {
                        arrayList = activity.initialBooks;
                    }
                } else if (mode == 2) {
                    // A category outside 1 to 6, such as 7, leaves this list empty, so the size
                    // check below swaps in initialBooks.
                    arrayList = new ArrayList();
                    int category = activity.category;
                    if (category == 1) {
                        arrayList = BookCacheManager.freeBooks;
                    } else if (category == 2) {
                        arrayList = BookCacheManager.categoryListTwo;
                    } else if (category == 3) {
                        arrayList = BookCacheManager.categoryListThree;
                    } else if (category == 4) {
                        arrayList = BookCacheManager.categoryListFour;
                    } else if (category == 5) {
                        arrayList = BookCacheManager.categoryListFive;
                    } else if (category == 6) {
                        arrayList = BookCacheManager.categoryListSix;
                    }
                    if (arrayList.size() <= 0) {
                        arrayList = activity.initialBooks;
                    }
                }
                // Results are published before the callback fires and before refreshView runs.
                publishResults(filterByQuery(arrayList));
                RefreshCallback callback = this.callback;
                if (callback != null) {
                    callback.onFinished();
                }
                activity.refreshView();
            }
        }
    }

    /**
     * Matches the list against the query with Filters.byQuery and converts the matches to previews
     * with SearchActivity.toPreviews.
     */
    public final ArrayList filterByQuery(List list) {
        ArrayList previews = SearchActivity.toPreviews(Filters.byQuery(query, list));
        if (list != null) {
            list.size();
        }
        previews.size();
        return previews;
    }
}
