/*
 * Holds the LocalLifecycleOwner composition local, read once when the class loads, so composables
 * can look up the current lifecycle owner through one shared field.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

/** The LocalLifecycleOwner composition local. */
public final class LifecycleOwnerLocal {
    public static final ProvidableCompositionLocal<LifecycleOwner> local = LocalLifecycleOwnerKt.getLocalLifecycleOwner();

    private LifecycleOwnerLocal() {
    }
}
