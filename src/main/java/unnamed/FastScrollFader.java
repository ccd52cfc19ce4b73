package unnamed;

import android.animation.ValueAnimator;

/** Fades the fast-scroll thumb; animationState 1 showing, 2 shown, 3 hiding. */
public class FastScrollFader {
    public final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public int animationState;
}
