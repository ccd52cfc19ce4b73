/*
 * Runnable that reruns the activity's search when a pending flag chosen by index is set: 0 checks
 * pendingRefresh, 1 checks pendingDownload, and any other index checks pendingState.
 */
package unnamed;

import com.fenvotix.ui.search.SearchActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SearchActivityRunnable implements Runnable {

    public final int index;
    public final SearchActivity activity;

    /**
     * The quadrant argument is stored as index, which is the switch key in run.
     */
    public SearchActivityRunnable(SearchActivity activity, int quadrant) {
        this.index = quadrant;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int index = this.index;
        SearchActivity activity = this.activity;
        switch (index) {
            case 0:
                if (activity.pendingRefresh) {
                    AtomicBoolean flag = AppFlags.flag;
                    activity.search();
                }
                return;
            case 1:
                if (activity.pendingDownload) {
                    AtomicBoolean flag = AppFlags.flag;
                    activity.search();
                }
                return;
            default:
                if (activity.pendingState) {
                    AtomicBoolean flag = AppFlags.flag;
                    activity.search();
                }
                return;
        }
    }
}
