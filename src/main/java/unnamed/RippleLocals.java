/*
 * Holds Compose foundation's LocalIndication composition local in one static field, read once when
 * the class loads.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The indication (ripple) local. */
public final class RippleLocals {
    public static final ProvidableCompositionLocal LOCAL = androidx.compose.foundation.IndicationKt.getLocalIndication();

    private RippleLocals() {
    }
}
