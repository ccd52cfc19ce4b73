/*
 * Resolves the FragmentActivity that hosts a Compose composition. An activity supplied through
 * LOCAL_ACTIVITY is used when present. Otherwise the local Android context is unwrapped, level by
 * level, until an activity or a plain context is found.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ActivityLookup {
    /**
     * The default factory yields null, so findActivity falls back to the context search unless an
     * ancestor composition provides an activity.
     */
    public static final ProvidableCompositionLocal LOCAL_ACTIVITY = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> null);

    /**
     * The activity provided through LOCAL_ACTIVITY wins. Otherwise the context chain is searched,
     * and null is returned when no FragmentActivity is found.
     */
    public static FragmentActivity findActivity(Composer currentComposer) {
        FragmentActivity found;
        ComposerImpl composer = (ComposerImpl) currentComposer;
        FragmentActivity activity = (FragmentActivity) composer.consume(LOCAL_ACTIVITY);
        if (activity != null) {
            // Each branch opens its own replace group key, so slot contents stay apart when the
            // activity's source switches between recompositions. The single endReplaceGroup below
            // closes whichever group was opened.
            composer.startReplaceGroup(1213379439);
        } else {
            composer.startReplaceGroup(1213380307);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Walk the wrapper chain until the hosting activity is reached
            while (true) {
                // Every activity is itself a ContextWrapper, so testing for a non-wrapper first
                // never skips an activity. A base context that is not a wrapper, or a null one,
                // fails instanceof and ends the walk with null.
                if (!(context instanceof ContextWrapper)) {
                    found = null;
                    break;
                }
                if (context instanceof FragmentActivity) {
                    found = (FragmentActivity) context;
                    break;
                }
                // Moves one wrapper inward, for example from a themed wrapper to the activity it
                // wraps.
                context = ((ContextWrapper) context).getBaseContext();
            }
            activity = found;
        }
        composer.endReplaceGroup();
        return activity;
    }
}
