/*
 * Coordinates a launch flow whose state starts as Loading and is exposed through a wrapper. The
 * constructor fires one permission request with callbacks of kinds 2 and 3. start fires a second
 * request with kinds 0 and 1, but only on its first call.
 */
package unnamed;

import android.content.Context;

import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;

public final class LaunchCoordinator implements LaunchContract {
    public final ResultRegistry registry;
    public final LauncherHost launcherHost;
    public final PermissionRequester permissionLauncher;
    public final MutableState stateFlow;
    public final EntryChildren stateFlowWrapper;
    public ActivityResultLauncher launcher;
    public boolean started;
    public IntentSenderRequest intentSenderRequest;

    public LaunchCoordinator(Context context, ResultRegistry registry, LauncherHost host, PermissionRequester requester) {
        requester.getClass();
        this.registry = registry;
        this.launcherHost = host;this.permissionLauncher = requester;
        this.stateFlow = TransactionBase.createState(LaunchState.Loading);
        this.stateFlowWrapper = new EntryChildren(stateFlow);
        // This runs during construction, so it always comes before start, and it uses the context
        // passed to the constructor.
        PermissionRequester.launch(context,new LaunchCallback(this, 2),new LaunchCallback(this, 3));
    }

    @Override
    public final void start(Context context) {
        context.getClass();
        // The started flag turns later calls into no-ops, so the kind 0 and kind 1 callbacks are
        // requested at most once per instance.
        if (started) {
            return;
        }
        started = true;
        LaunchCallback first = new LaunchCallback(this, 0);
        LaunchCallback second = new LaunchCallback(this, 1);
        this.permissionLauncher.getClass();
        PermissionRequester.launch(context,first,second);
    }

    @Override
    public final EntryChildren getState() {
        // Always returns the same wrapper object created in the constructor.
        return stateFlowWrapper;
    }
}
