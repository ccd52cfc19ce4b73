package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.LifecycleRegistry;
import kotlin.Pair;

/**
 * Restores and saves registry state under a single bundle key.
 */
public final class SavedStateRegistryHelper {
    public final SavedStateRegistryFactory owner;
    public final SavedStateRegistry savedStateProvider;

    public SavedStateRegistryHelper(SavedStateRegistryFactory savedStateRegistryFactory) {
        this.owner = savedStateRegistryFactory;
        this.savedStateProvider = new SavedStateRegistry(savedStateRegistryFactory);
    }

    public final void restoreState(Bundle bundle) {
        SavedStateRegistryFactory savedStateRegistryFactory = this.owner;
        LifecycleOwner lifecycleOwner = savedStateRegistryFactory.lifecycleOwner;
        // Restoring attaches the registry first if that has not happened yet.
        if (!savedStateRegistryFactory.attached) {
            savedStateRegistryFactory.performAttach();
        }
        // Restoring is allowed only before STARTED; later calls throw and report the current
        // state.
        if (((LifecycleRegistry) lifecycleOwner.getLifecycle()).state.compareTo(State.STARTED) < 0) {
            // A second restore throws.
            if (savedStateRegistryFactory.restored) {
                LogConsumerFunction.throwIllegalState("SavedStateRegistry was already restored.");
                return;
            }
            Bundle restoredBundle = null;
            if (bundle != null) {
                String key = "androidx.lifecycle.BundlableSavedStateRegistry.key";
                // A missing key leaves the restored state null. A present key holding null throws.
                if (bundle.containsKey(key)) {
                    restoredBundle = bundle.getBundle(key);
                    if (restoredBundle == null) {
                        MissingValueErrors.throwMissingKey(key);
                        throw null;
                    }
                }
            }
            savedStateRegistryFactory.restoredState = restoredBundle;
            // Marked restored even with no bundle, so any later restore fails.
            savedStateRegistryFactory.restored = true;
            return;
        }
        ThrowHelper.throwWithState(((LifecycleRegistry) lifecycleOwner.getLifecycle()).state, "performRestore cannot be called when owner is ");
    }

    public final void saveState(Bundle bundle) {
        bundle.getClass();
        SavedStateRegistryFactory savedStateRegistryFactory = this.owner;
        // Restored state is copied first, so live providers overwrite entries with the same key.
        Bundle bundleO = BundleUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
        Bundle bundle2 = savedStateRegistryFactory.restoredState;
        if (bundle2 != null) {
            bundleO.putAll(bundle2);
        }
        // Held while iterating so the provider map cannot change during the save.
        synchronized (savedStateRegistryFactory.lock) {
            for (Map.Entry entry : (Set<Map.Entry>) savedStateRegistryFactory.providers.entrySet()) {
                bundleO.putBundle((String) entry.getKey(), ((BundleProvider2) entry.getValue()).getBundle());
            }
        }
        // Nothing is written when there is no state, so the outgoing bundle gains no key.
        if (!bundleO.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundleO);
        }
    }
}
