/*
 * Delegates to the androidx builder: initializers are registered per ViewModel class, then build
 * turns them into one factory.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import kotlin.reflect.KClass

/** androidx.lifecycle InitializerViewModelFactoryBuilder (the int is the compiler's unused flag). */
class InitializerBuilder(@Suppress("UNUSED_PARAMETER") flags: Int) {
    private val builder = InitializerViewModelFactoryBuilder()

    /**
     * Registers the initializer for clazz; the factory from build uses it when that class is
     * requested.
     */
    fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: (CreationExtras) -> T) = builder.addInitializer(clazz, initializer)

    fun build(): ViewModelProvider.Factory = builder.build()
}
