package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class SharedSinkHolder {
    public static final ProvidableCompositionLocal sharedSink;

    static {
        // The shared content-color composition local (material LocalContentColor), created once
        // and shared by every caller.
        sharedSink = androidx.compose.material.ContentColorKt.getLocalContentColor();
    }
}
