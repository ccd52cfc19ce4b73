/*
 * Builds Compose's default fling behavior once, from a decay animation's spec and the default
 * scroll motion duration scale.
 */
package unnamed;

import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.ScrollableKt;

/** The default fling behavior over a decay animation. */
public final class ScrollBehavior {
    public final FlingBehavior fling;

    public ScrollBehavior(DecayAnimation decay) {
        this.fling = new DefaultFlingBehavior(decay.spec, ScrollableKt.getDefaultScrollMotionDurationScale());
    }
}
