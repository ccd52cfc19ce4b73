/*
 * Tracks how a scroll-thumb fade ends: a cancelled run is skipped, a fade ending at 0 resets the
 * controller to state 0, and any other end leaves state 2 and redraws the host view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final ScrollThumbController view;
    public boolean cancelled = false;

    public AnimationEndListener(ScrollThumbController view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Android calls onAnimationEnd right after onAnimationCancel, so this flag skips exactly
        // that one follow-up end and then clears itself.
        if (cancelled) {
            cancelled = false;
        } else if (((Float) view.fadeAnimator.getAnimatedValue()).floatValue() == (float) 0) {
            view.animationState = 0;
            view.setState(0);
        } else {
            view.animationState = 2;
            view.hostView.invalidate();
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        cancelled = true;
    }
}
