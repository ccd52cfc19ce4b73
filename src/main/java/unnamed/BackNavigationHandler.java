package unnamed;

import androidx.activity.BackEventCompat;

/** Follows a back gesture (FragmentBackCallback kind 0): start, progress, and its end by invoking or cancelling. */
public interface BackNavigationHandler {
    void onStarted();

    void onProgressed(BackEventCompat backEvent);

    void onInvoked();

    void onCancelled();
}
