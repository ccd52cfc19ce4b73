package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

/**
 * Bookshelf screen state read by the pull-to-refresh of MultiTaskRunner.onRefresh: refresh guards,
 * the listener told when a refresh ends, and the handler that posts the refresh timeout.
 */
public class BookshelfFragment extends Fragment {
    public boolean refreshDisabled;
    public boolean isRefreshing;
    public BookshelfListener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable refreshTimeout = this::finishRefresh;

    /** Ends the refresh: clears the flag and drops a pending timeout. */
    public void finishRefresh() {
        isRefreshing = false;
        handler.removeCallbacks(refreshTimeout);
    }

    public Context requireHostContext() {
        return requireContext();
    }

    public Resources getHostResources() {
        return getResources();
    }
}
