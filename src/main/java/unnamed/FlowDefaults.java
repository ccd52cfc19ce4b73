/*
 * Shared tween animation of 300 milliseconds with no delay and the default easing preset.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.TweenSpec;

public abstract class FlowDefaults {
    public static final TweenSpec defaultFlow = AnimationSpecKt.tween(300, 0, EasingPresets.DEFAULT);
}
