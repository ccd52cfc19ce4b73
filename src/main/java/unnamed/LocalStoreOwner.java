/*
 * Lets Java callers read the composition's current ViewModelStoreOwner by passing the composer
 * explicitly.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/** LocalViewModelStoreOwner.current with an explicit composer. */
public final class LocalStoreOwner {
    private LocalStoreOwner() {
    }

    public static ViewModelStoreOwner current(Composer composer) {
        // Passes 0 as the changed flags. The result is null when nothing provides an owner.
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }
}
