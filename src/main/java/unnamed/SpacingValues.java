package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

/** Builds horizontal/vertical PaddingValues; mask marks the arguments the caller left at their defaults. */
public final class SpacingValues {
    private SpacingValues() {
    }

    public static PaddingValues create(float horizontal, float vertical, int mask) {
        return ComposeBridge.paddingValues((mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }
}
