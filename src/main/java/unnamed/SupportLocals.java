package unnamed;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

/** The support object provided to themed content; DefaultSupport.DEFAULT unless provided otherwise. */
public final class SupportLocals {
    public static final StaticProvidableCompositionLocal SUPPORT = new StaticProvidableCompositionLocal(() -> DefaultSupport.DEFAULT);

    private SupportLocals() {
    }
}
