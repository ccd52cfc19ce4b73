/*
 * Exposes Compose material's colors composition local and a content-color lookup over a given
 * palette.
 */
package unnamed;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The material colors local. */
public final class ColorPaletteLocals {
    public static final ProvidableCompositionLocal LOCAL = ColorsKt.getLocalColors();

    private ColorPaletteLocals() {
    }

    /**
     * The packed color of content drawn on background, resolved through ComposeBridge.
     */
    public static long contentColorFor(Colors colors, long background) {
        return ComposeBridge.contentColorFor(colors, background);
    }
}
