/*
 * Static helpers with no shared state, called from Java: they build an ordinal table, concatenate
 * strings, size HashMaps, and create a remembered composable lambda and a float Animatable. Each
 * method works on its own.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Small shared helpers (string concat, enum ordinals, map capacity, Compose lambda/animatable creation). */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** Ordinals 1..count of a count-entry enum, in declaration order. */
    public static int[] enumOrdinals(int count) {
        // A count of zero gives an empty array. A negative count throws
        // NegativeArraySizeException.
        int[] ordinals = new int[count];
        for (int i = 0; i < count; i++) {
            ordinals[i] = i + 1;
        }
        return ordinals;
    }

    public static String concat(String first, Object second) {
        // Java string concatenation turns a null in either position into the text "null".
        return first + second;
    }

    /** HashMap capacity for the expected size, as kotlin.collections mapCapacity. */
    public static int mapCapacity(int expectedSize) {
        // Negative sizes are returned unchanged and are not rejected.
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            // For example, 2 gives a capacity of 3.
            return expectedSize + 1;
        }
        // 1073741824 is 2^30. At or above it, the size maps straight to Integer.MAX_VALUE.
        if (expectedSize < 1073741824) {
            // Dividing by the 0.75 load factor lets expectedSize entries fit without a resize. For
            // example, 12 gives 12 / 0.75 + 1 = 17.
            return (int) ((expectedSize / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        // The true flag makes the lambda tracked. It is remembered in composer under key.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static Animatable<Float, AnimationVector1D> createAnimatable(float initialValue) {
        // The second argument is the visibility threshold: the animation counts as settled within
        // 0.01 of its target.
        return AnimatableKt.Animatable(initialValue, 0.01f);
    }
}
