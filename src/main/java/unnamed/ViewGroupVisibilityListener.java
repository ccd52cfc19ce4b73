/*
 * Transition listener that suppresses layout of one ViewGroup while a transition runs: resume
 * turns suppression on, pause and cancel turn it off, and end turns it off and detaches the
 * listener.
 */
package unnamed;

import android.view.ViewGroup;
import androidx.transition.Transition;
import androidx.transition.TransitionAccess;
import androidx.transition.TransitionListenerAdapter;

public final class ViewGroupVisibilityListener extends TransitionListenerAdapter {
    public final ViewGroup viewGroup;
    public boolean transitionStarted = false;

    public ViewGroupVisibilityListener(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        TransitionAccess.suppressLayout(this.viewGroup, true);
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        TransitionAccess.suppressLayout(this.viewGroup, false);
        // Once set, the flag makes onTransitionEnd skip its own release; it is never cleared, so
        // after a cancel no later end touches suppression.
        this.transitionStarted = true;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        if (!this.transitionStarted) {
            TransitionAccess.suppressLayout(this.viewGroup, false);
        }

        // Removing itself here means the listener gets no callbacks after the first end.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        TransitionAccess.suppressLayout(this.viewGroup, false);
    }
}
