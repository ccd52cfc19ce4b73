package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * A standalone owner of a lifecycle, a view-model store and a saved-state registry. Field
 * initializers run before the constructor body, so both already exist when this object is handed
 * to the registry factory.
 */
public final class LifecycleViewModelOwner implements LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner {
    public final LifecycleTracker lifecycleRegistry = new LifecycleTracker(this, true);
    public final ViewModelStorage viewModelStore = new ViewModelStorage();
    public final SavedStateRegistryHelper savedStateRegistryController;

    public LifecycleViewModelOwner() {
        SavedStateRegistryFactory savedStateRegistryFactory = new SavedStateRegistryFactory(this, new ProviderLambda(this, 15));
        this.savedStateRegistryController = new SavedStateRegistryHelper(savedStateRegistryFactory);
    }

    @Override
    public final LifecycleHandle getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public final SavedStateStore getSavedStateRegistry() {
        return this.savedStateRegistryController.savedStateProvider;
    }

    @Override
    public final ViewModelStorage getViewModelStore() {
        return this.viewModelStore;
    }
}
