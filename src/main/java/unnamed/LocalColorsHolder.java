package unnamed;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Material colors local (what MaterialTheme.colors reads), used by the address screens. */
public final class LocalColorsHolder {
    public static final ProvidableCompositionLocal<Colors> localColors = ColorsKt.getLocalColors();

    private LocalColorsHolder() {
    }
}
