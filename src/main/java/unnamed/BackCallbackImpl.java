/*
 * Each of the four gesture callbacks hands its event straight to target, so the BackCallbackBase
 * subclass alone decides what start, progress, commit and cancel do.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

/** Platform back callback (API 34+) that forwards the whole back gesture to its BackCallbackBase. */
public final class BackCallbackImpl implements OnBackAnimationCallback {
    public final BackCallbackBase target;

    public BackCallbackImpl(BackCallbackBase target) {
        this.target = target;
    }

    /**
     * Start, progress and cancel reach BackCallbackBase's empty defaults unless target overrides
     * them.
     */
    @Override
    public void onBackStarted(BackEvent event) {
        target.onBackStarted(event);
    }

    @Override
    public void onBackProgressed(BackEvent event) {
        target.onBackProgressed(event);
    }

    @Override
    public void onBackInvoked() {
        target.onBackInvoked();
    }

    @Override
    public void onBackCancelled() {
        target.onBackCancelled();
    }
}
