/*
 * Handles the outcome of a background search. Kind 0 filters the returned list by the query and
 * publishes it. Both kinds then notify the callback, when there is one, and refresh the activity's
 * view.
 */
package unnamed;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

/** Result (kind 0) and error (kind 1) consumer of a background search: publishes, notifies, refreshes. */
public final class SearchObserver implements Consumer {
    public final SearchLoadTask task;
    public final int kind;

    public SearchObserver(SearchLoadTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (this.kind == 0) {
            // The value kind 1 receives, an error, is never cast to a List.
            this.task.publishResults(this.task.filterByQuery((List) value));
        }
        RefreshCallback callback = this.task.callback;
        if (callback != null) {
            callback.onFinished();
        }
        this.task.activity.refreshView();
    }
}
