/*
 * Exposes the androidx savedstate LocalSavedStateRegistryOwner composition local through one
 * static field, so Java callers can provide or read the owner in composition.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

/** The LocalSavedStateRegistryOwner composition local. */
public final class SavedStateOwnerLocal {
    public static final ProvidableCompositionLocal<SavedStateRegistryOwner> local = LocalSavedStateRegistryOwnerKt.getLocalSavedStateRegistryOwner();

    private SavedStateOwnerLocal() {
    }
}
