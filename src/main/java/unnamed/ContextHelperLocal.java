package unnamed;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

/** Composition local carrying the Link theme's ContextHelper (null when not provided). */
public final class ContextHelperLocal {
    public static final StaticProvidableCompositionLocal local = new StaticProvidableCompositionLocal(() -> null);

    private ContextHelperLocal() {
    }
}
