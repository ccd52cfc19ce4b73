package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The content color local (packed black by default). */
public final class ContentColorLocals {
    public static final ProvidableCompositionLocal LOCAL = CompositionLocalKt.staticCompositionLocalOf(() -> new ColorBox(4278190080L << 32));

    private ContentColorLocals() {
    }
}
