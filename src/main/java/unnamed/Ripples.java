package unnamed;

import androidx.compose.foundation.Indication;

/** The material ripple indication (bounded, default radius and color). */
public final class Ripples {
    private Ripples() {
    }

    public static Indication create(int defaults, float radius) {
        return ComposeBridge.rippleIndication();
    }
}
