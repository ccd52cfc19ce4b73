// Default animation spec holder; ResumableTask kind 9 reads spec only to load it.
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;

public final class SpecDefaults {
    public static final AnimationSpec spec = AnimationSpecKt.spring(1f, 1500f, null);

    private SpecDefaults() {
    }
}
