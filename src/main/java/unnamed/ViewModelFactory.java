package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** A view-model factory (lifecycle's ViewModelProvider.Factory). */
public interface ViewModelFactory extends ViewModelProvider.Factory {
}
