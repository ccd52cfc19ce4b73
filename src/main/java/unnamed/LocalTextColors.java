/*
 * Re-exports the Material typography composition local, which is what the current Typography is
 * read from.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The material typography local. */
public final class LocalTextColors {
    public static final ProvidableCompositionLocal LOCAL = androidx.compose.material.TypographyKt.getLocalTypography();
    /**
     * An alias of LOCAL, so either name reads the same local.
     */
    public static final ProvidableCompositionLocal current = LOCAL;

    private LocalTextColors() {
    }
}
