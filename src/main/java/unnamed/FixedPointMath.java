/*
 * Implementations supply the arithmetic. Every vector operation takes three AnimationVector
 * arguments, and compareTo returns a long rather than an int.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

/**
 * Operations on AnimationVector values, each also given a fallback argument.
 */
public interface FixedPointMath {
    boolean isFinite();

    AnimationVector addScaled(long factor, AnimationVector a, AnimationVector b, AnimationVector fallback);

    AnimationVector fusedMultiplyAdd(long factor, AnimationVector a, AnimationVector b, AnimationVector fallback);

    AnimationVector subtract(AnimationVector a, AnimationVector b, AnimationVector fallback);

    long compareTo(AnimationVector a, AnimationVector b, AnimationVector fallback);
}
