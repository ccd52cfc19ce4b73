/*
 * Serves as its own lifecycle owner, view-model store owner and saved-state registry owner. Each
 * getter returns an object created once at construction, and the saved-state registry is given
 * this owner.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.internal.SavedStateRegistryImpl;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

public final class LifecycleViewModelOwner implements LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final ViewModelStore viewModelStore = new ViewModelStore();
    public final SavedStateRegistryHelper savedStateRegistryController;

    public LifecycleViewModelOwner() {
        // Field initializers run before this body, so lifecycleRegistry and viewModelStore already
        // exist when the registry is built with this owner and a ProviderLambda over it. The
        // registry is then wrapped in SavedStateRegistryHelper.
        SavedStateRegistryImpl savedStateRegistryFactory = new SavedStateRegistryImpl(this, new ProviderLambda(this, 15));
        this.savedStateRegistryController = new SavedStateRegistryHelper(savedStateRegistryFactory);
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        // On each call the registry is read from the helper's savedStateProvider field.
        return this.savedStateRegistryController.savedStateProvider;
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return this.viewModelStore;
    }
}
