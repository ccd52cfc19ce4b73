/*
 * Wraps one animation in an AnimationSet and ends the container's view transition for view once
 * the animation has finished or frames stop being drawn. Each getTransformation call marks that a
 * frame was drawn. run, first posted by the constructor, re-posts itself while frames keep
 * arriving and ends the transition when none arrived since the last post. When the wrapped
 * animation completes, run is also scheduled for the next pre-draw, and drawing reports the
 * animation active until finished is set.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class ViewTransitionAnimation extends AnimationSet implements Runnable {
    /**
     * Set once the wrapped animation reports no more frames; after that, getTransformation stops
     * delegating to it.
     */
    public boolean animationEnded;
    public final ViewGroup container;
    /**
     * Starts true, so the first posted run re-posts itself instead of ending the transition at
     * once.
     */
    public boolean ended = true;
    public boolean finished;
    public final View view;

    public ViewTransitionAnimation(Animation animation, ViewGroup viewGroup, View view) {
        // false keeps the wrapped animation's own interpolator.
        super(false);
        this.container = viewGroup;
        this.view = view;
        addAnimation(animation);
        viewGroup.post(this);
    }

    @Override
    public final boolean getTransformation(long j, Transformation t) {
        this.ended = true;
        if (this.animationEnded) {
            // Reports the animation as running until run has ended the transition, then returns
            // false.
            return !this.finished;
        }
        if (!super.getTransformation(j, t)) {
            this.animationEnded = true;
            PreDrawHelper.runOnPreDraw(this.container, this);
        }
        return true;
    }

    @Override
    public final boolean getTransformation(long j, Transformation t, float f) {
        this.ended = true;
        if (this.animationEnded) {
            return !this.finished;
        }
        if (!super.getTransformation(j, t, f)) {
            this.animationEnded = true;
            PreDrawHelper.runOnPreDraw(this.container, this);
        }
        return true;
    }

    @Override
    public final void run() {
        // Keep re-posting while frames are still being drawn.
        if (!this.animationEnded && this.ended) {
            this.ended = false;
            this.container.post(this);
            return;
        }
        // Reached after the animation ends, or when a run finds ended still false: the previous
        // run cleared it and no frame set it again. The transition then ends even if the animation
        // has not finished.
        this.container.endViewTransition(this.view);
        this.finished = true;
    }
}
