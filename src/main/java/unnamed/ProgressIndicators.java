/*
 * Calls material's CircularProgressIndicator through UiHelpers.callStatic by its JVM name. Both
 * public entry points pass the modifier, color, stroke width, track color and stroke cap straight
 * through. The caller's changed flags and defaults mask are dropped, and zeros are passed in their
 * place.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The material indeterminate circular progress indicator (reached by its JVM name). */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void previewIndicator(Modifier modifier, long color, float strokeWidth, long trackColor,
            Composer composer, int changed) {
        circular(modifier, color, strokeWidth, trackColor, composer);
    }

    /**
     * Forwards the given strokeCap unchanged, whereas previewIndicator always gets the fixed
     * default from the five-argument overload.
     */
    public static void animatedIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Composer composer, int changed, int defaults) {
        circular(modifier, color, strokeWidth, trackColor, strokeCap, composer);
    }

    private static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, Composer composer) {
        // StrokeCap.Square (2) is the indeterminate default.
        circular(modifier, color, strokeWidth, trackColor, 2, composer);
    }

    private static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Composer composer) {
        UiHelpers.callStatic("androidx.compose.material.ProgressIndicatorKt", "CircularProgressIndicator-LxG7B9w", 8,
                modifier, color, strokeWidth, trackColor, strokeCap, composer, 0, 0);
    }
}
