package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import androidx.activity.result.ActivityResultLauncher;

public final class ActivityResultLauncherRegistrar extends PreAttachListener {
    public final ResultContract callback;
    public final CallbackHolder contract;
    public final androidx.fragment.app.b fragment;
    public final AtomicReference launcherRef;
    public final ResultCallback options;

    public ActivityResultLauncherRegistrar(androidx.fragment.app.b fragment, CallbackHolder contract, AtomicReference launcherRef, ResultContract callback, ResultCallback options) {
        this.fragment = fragment;
        this.contract = contract;
        this.launcherRef = launcherRef;
        this.callback = callback;
        this.options = options;
    }

    @Override
    public final void onPreAttached() {
        androidx.fragment.app.b fragment = this.fragment;
        // The key joins fragment.k with a per-fragment counter that increments on every call, so
        // repeated registrations never share a key.
        String key = "fragment_" + fragment.k + "_rq#" + fragment.c0.getAndIncrement();
        androidx.fragment.app.b target = (androidx.fragment.app.b) this.contract.target;
        androidx.fragment.app.f host = target.A;
        // Uses the host's activity registry when host is set, and otherwise the registry from
        // target.S().
        ActivityResultLauncher launcher = (host != null ? host.s.getActivityResultRegistry() : target.S().getActivityResultRegistry()).d(key, fragment, this.callback, this.options);
        // The launcher is published through launcherRef to whoever holds that same reference.
        this.launcherRef.set(launcher);
    }
}
