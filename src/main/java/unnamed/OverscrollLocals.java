package unnamed;

import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * The overscroll local the sheet list reads: an OverscrollConfig of context, density, glow color and
 * draw padding, computed from LocalContext, LocalDensity and LocalOverscrollConfiguration (as
 * Compose's default overscroll factory is); null, meaning no overscroll, when the latter is null.
 */
public final class OverscrollLocals {
    public static final ProvidableCompositionLocal LOCAL = CompositionLocalKt.compositionLocalWithComputedDefaultOf(scope -> {
        OverscrollConfiguration configuration = scope.getCurrentValue(OverscrollConfiguration_androidKt.getLocalOverscrollConfiguration());
        if (configuration == null) {
            return null;
        }
        OverscrollConfig config = new OverscrollConfig();
        config.primary = scope.getCurrentValue(AndroidCompositionLocals_androidKt.getLocalContext());
        config.secondary = scope.getCurrentValue(CompositionLocalsKt.getLocalDensity());
        config.tertiary = ComposeBridge.overscrollGlowColor(configuration);
        config.quaternary = configuration.getDrawPadding();
        return config;
    });

    private OverscrollLocals() {
    }
}
