/*
 * Fling constants: system scroll friction and a deceleration rate derived from logarithms.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollerConstants {
    public static final float SCROLL_FRICTION = ViewConfiguration.getScrollFriction();
    public static final double DECELERATION_RATE;
    public static final double DECELERATION_RATE_MINUS_ONE;

    static {
        // ln 0.78 / ln 0.9 is about 2.358, so the minus-one constant is about 1.358.
        double log = Math.log(0.78d) / Math.log(0.9d);
        DECELERATION_RATE = log;
        DECELERATION_RATE_MINUS_ONE = log - 1.0d;
    }
}
