/*
 * Collects view-model initializers in an androidx InitializerViewModelFactoryBuilder and turns
 * them into a ViewModelProvider.Factory, with every call going straight to the wrapped builder.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/** InitializerViewModelFactoryBuilder (the int is the unused constructor marker of the call sites). */
public final class ViewModelFactoryBuilder {
    private final InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();

    /**
     * The int is ignored; the wrapped builder is made by the field initializer whatever is passed.
     */
    public ViewModelFactoryBuilder(int unused) {
    }

    /**
     * The initializer receives the CreationExtras and returns the new model of modelClass.
     */
    public final void addInitializer(KClass modelClass, Function1 initializer) {
        builder.addInitializer(modelClass, initializer);
    }

    public final ViewModelProvider.Factory build() {
        return builder.build();
    }
}
