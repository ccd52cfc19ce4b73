package unnamed;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

/** The page/image cache repository provided to themed content (none by default). */
public final class RepositoryLocals {
    public static final StaticProvidableCompositionLocal PAGE_CACHE = new StaticProvidableCompositionLocal(() -> null);

    private RepositoryLocals() {
    }
}
