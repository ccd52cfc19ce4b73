package unnamed;

import com.fenvotix.ui.search.SearchActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SearchActivityRunnable implements Runnable {

    public final int index;
    public final SearchActivity activity;

    public SearchActivityRunnable(SearchActivity activity, int quadrant) {
        this.index = quadrant;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int index = this.index;
        SearchActivity activity = this.activity;
        // 0 and 1 select the first and second flags; any other index uses the third.
        switch (index) {
            case 0:
                if (activity.firstUpdatePending) {
                    AtomicBoolean flag = AppFlags.flag;
                    // The flag is only read, never cleared here, so update runs on every run while
                    // it stays set.
                    activity.update();
                }
                return;
            case 1:
                if (activity.secondUpdatePending) {
                    AtomicBoolean flag = AppFlags.flag;
                    activity.update();
                }
                return;
            default:
                if (activity.thirdUpdatePending) {
                    AtomicBoolean flag = AppFlags.flag;
                    activity.update();
                }
                return;
        }
    }
}
