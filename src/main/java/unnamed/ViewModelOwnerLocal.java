/*
 * Exposes the composition local that supplies the ViewModelStoreOwner and reads its current value
 * for a given composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/** LocalViewModelStoreOwner of lifecycle-viewmodel-compose. */
public final class ViewModelOwnerLocal {
    public static final LocalViewModelStoreOwner local = LocalViewModelStoreOwner.INSTANCE;

    private ViewModelOwnerLocal() {
    }

    public static ViewModelStoreOwner current(Composer composer) {
        // The result is the owner in effect at this point of the composition and may be null when
        // none is provided.
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }
}
