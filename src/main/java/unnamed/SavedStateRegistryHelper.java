/*
 * Keeps a SavedStateRegistryImpl together with a SavedStateRegistry built on it, and forwards
 * restoring and saving a Bundle to the implementation's perform methods. Callers use
 * savedStateProvider to register or read state, while restoreState and saveState move that state
 * into and out of the bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.LifecycleRegistry;
import kotlin.Pair;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.internal.SavedStateRegistryImpl;

public final class SavedStateRegistryHelper {
    public final SavedStateRegistryImpl owner;
    public final SavedStateRegistry savedStateProvider;

    public SavedStateRegistryHelper(SavedStateRegistryImpl savedStateRegistryFactory) {
        this.owner = savedStateRegistryFactory;
        // The public registry wraps the same implementation object, so both fields act on one
        // store of saved state.
        this.savedStateProvider = new SavedStateRegistry(savedStateRegistryFactory);
    }

    public final void restoreState(Bundle bundle) {
        this.owner.performRestore$savedstate_release(bundle);
    }

    public final void saveState(Bundle bundle) {
        this.owner.performSave$savedstate_release(bundle);
    }
}
