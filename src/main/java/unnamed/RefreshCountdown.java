package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * End of one route of the shelf pull-to-refresh (MultiTaskRunner.onRefresh): the last of the
 * pending routes ends the refresh and tells the listener it finished.
 */
public final class RefreshCountdown implements Runnable {
    public final BookshelfFragment fragment;
    public final AtomicInteger pending;

    public RefreshCountdown(BookshelfFragment fragment, AtomicInteger pending) {
        this.fragment = fragment;
        this.pending = pending;
    }

    @Override
    public void run() {
        if (pending.decrementAndGet() != 0) {
            return;
        }
        UiThread.handler.post(() -> {
            fragment.finishRefresh();
            if (fragment.listener != null) {
                fragment.listener.onRefreshFinished(true);
            }
        });
    }
}
