package unnamed;

import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument callback chosen by kind. Kind 15: a saved-state registry's attach step, which adds a
 * Recreator observer to the owner's lifecycle.
 */
public final class ProviderLambda implements Function0<Unit> {
    public final Object owner;
    public final int kind;

    public ProviderLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 15) {
            SavedStateRegistryOwner registryOwner = (SavedStateRegistryOwner) owner;
            registryOwner.getLifecycle().addObserver(new Recreator(registryOwner));
        }
        return Unit.INSTANCE;
    }
}
