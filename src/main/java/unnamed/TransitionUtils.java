/*
 * Lets Java code call Compose's infinite-transition functions by passing the composer and change
 * flags directly.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** Compose infinite transitions with an explicit composer. */
public final class TransitionUtils {
    private TransitionUtils() {
    }

    public static InfiniteTransition rememberInfiniteTransition(String label, Composer composer, int changed) {
        // The trailing 0 is the default-argument mask, so the label is used as passed.
        return InfiniteTransitionKt.rememberInfiniteTransition(label, composer, changed, 0);
    }

    /** animateFloat from 0 to targetValue. */
    public static State<Float> animateFloat(InfiniteTransition transition, float targetValue, InfiniteRepeatableSpec<Float> spec, String label, Composer composer, int changed, int defaults) {
        // The start value is fixed at 0. The changed and defaults flags pass through unchanged, so
        // callers must encode them for the library call's own parameter order.
        return InfiniteTransitionKt.animateFloat(transition, 0f, targetValue, spec, label, composer, changed, defaults);
    }
}
