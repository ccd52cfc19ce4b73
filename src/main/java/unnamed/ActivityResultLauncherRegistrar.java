/*
 * Registers an activity result launcher for a fragment when the pre-attach hook runs, and hands
 * the launcher to other code through the shared launcherRef. The request key comes from the
 * fragment's private mWho and its request counter. The registry comes from the host of the
 * holder's target fragment when that host owns one, otherwise from the target's activity.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;
import java.util.concurrent.atomic.AtomicInteger;

public final class ActivityResultLauncherRegistrar extends PreAttachListener {
    public final ActivityResultContract callback;
    public final CallbackHolder contract;
    public final Fragment fragment;
    public final AtomicReference launcherRef;
    public final ActivityResultCallback options;

    public ActivityResultLauncherRegistrar(Fragment fragment, CallbackHolder contract, AtomicReference launcherRef, ActivityResultContract callback, ActivityResultCallback options) {
        this.fragment = fragment;
        this.contract = contract;
        this.launcherRef = launcherRef;
        this.callback = callback;
        this.options = options;
    }

    @Override
    public final void onPreAttached() {
        Fragment fragment = this.fragment;
        // getAndIncrement gives each registration a new suffix, e.g. fragment_<mWho>_rq#0 then
        // fragment_<mWho>_rq#1, so keys on one fragment never repeat.
        String key = "fragment_" + PrivateAccess.get(fragment, "mWho") + "_rq#" + ((AtomicInteger) PrivateAccess.get(fragment, "mNextLocalRequestCode")).getAndIncrement();
        Fragment target = (Fragment) this.contract.target;
        FragmentHostCallback host = (FragmentHostCallback) PrivateAccess.get(target, "mHost");
        ActivityResultLauncher launcher = (host instanceof ActivityResultRegistryOwner ? ((ActivityResultRegistryOwner) host).getActivityResultRegistry() : target.requireActivity().getActivityResultRegistry()).register(key, fragment, this.callback, this.options);
        // Readers of launcherRef see null until this hook has run.
        this.launcherRef.set(launcher);
    }
}
