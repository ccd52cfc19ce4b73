/*
 * Resolves a view model from a composable: the owner's store returns the instance already held for
 * the class and key, and only when there is none does the factory create one. resolve forwards to
 * viewModel with the same arguments, so both return the same instance for the same owner and key.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** lifecycle-viewmodel-compose viewModel(): the owner's view model of that class, made by the factory when absent. */
public final class ViewModelResolver {
    private ViewModelResolver() {
    }

    public static ViewModel viewModel(KClass modelClass, ViewModelStoreOwner owner, String key,
            ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        // With the changed and default masks both zero, every passed argument is used as given.
        return ViewModelKt.viewModel(JvmClassMappingKt.getJavaClass(modelClass), owner, key, factory, extras, composer, 0, 0);
    }

    public static ViewModel resolve(KClass modelClass, ViewModelStoreOwner owner, String key,
            ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        return viewModel(modelClass, owner, key, factory, extras, composer);
    }
}
