package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** Shared easing curves; DEFAULT is Compose's standard fast-out-slow-in curve. */
public final class EasingPresets {
    public static final Easing DEFAULT = EasingKt.getFastOutSlowInEasing();

    private EasingPresets() {
    }
}
