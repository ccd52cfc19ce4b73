package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ActivityLookup {
    public static final CompositionLocal LOCAL_ACTIVITY = new CompositionLocal(new LocalDefaults(0));

    /**
     * The activity provided through LOCAL_ACTIVITY wins. Otherwise the context chain is searched,
     * and null is returned when no HostActivity is found.
     */
    public static HostActivity findActivity(Composer currentComposer) {
        HostActivity found;
        ComposerImpl composer = (ComposerImpl) currentComposer;
        HostActivity activity = (HostActivity) composer.consume(LOCAL_ACTIVITY);
        if (activity != null) {
            composer.startReplaceGroup(1213379439);
        } else {
            // Each branch uses its own replace group key.
            composer.startReplaceGroup(1213380307);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.CONTEXT);
            // Walk the wrapper chain until the hosting activity is reached
            while (true) {
                // A context that is not a ContextWrapper cannot be unwrapped further, so the
                // search ends with null.
                if (!(context instanceof ContextWrapper)) {
                    found = null;
                    break;
                }
                if (context instanceof HostActivity) {
                    found = (HostActivity) context;
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            activity = found;
        }
        composer.endGroup(false);
        return activity;
    }
}
