/*
 * Exposes Material's LocalContentAlpha composition local under several field names, matching the
 * spellings callers use.
 */
package unnamed;

import androidx.compose.material.ContentAlphaKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The material content alpha local (all spellings are the same local). */
public final class AlphaLocals {
    /**
     * All five fields hold this one instance, so a value provided through any of them is read
     * through all.
     */
    public static final ProvidableCompositionLocal LOCAL = ContentAlphaKt.getLocalContentAlpha();
    public static final ProvidableCompositionLocal contentAlpha = LOCAL;
    public static final ProvidableCompositionLocal localContentAlpha = LOCAL;
    public static final ProvidableCompositionLocal CURRENT = LOCAL;
    public static final ProvidableCompositionLocal LocalContentAlpha = LOCAL;

    private AlphaLocals() {
    }
}
