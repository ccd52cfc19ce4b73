/*
 * Republishes Compose UI's Android composition locals as static fields; reading one inside a
 * composition yields the current Context, Configuration or Resources.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** The Android composition locals of compose ui (LocalContext, LocalConfiguration, LocalResources) under the names callers use. */
public final class AndroidLocals {
    /**
     * CONTEXT and context hold this same local, so they are interchangeable.
     */
    public static final ProvidableCompositionLocal<Context> localContext = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal<Context> CONTEXT = localContext;
    public static final ProvidableCompositionLocal<Context> context = localContext;
    public static final ProvidableCompositionLocal<Configuration> configuration = AndroidCompositionLocals_androidKt.getLocalConfiguration();
    public static final ProvidableCompositionLocal<Resources> localResources = AndroidCompositionLocals_androidKt.getLocalResources();

    /**
     * Private constructor, since only the static fields are used.
     */
    private AndroidLocals() {
    }
}
