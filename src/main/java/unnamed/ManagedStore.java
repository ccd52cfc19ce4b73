package unnamed;

import androidx.compose.runtime.retain.ManagedRetainedValuesStore;

/**
 * A retained-values store (Compose's ManagedRetainedValuesStore) with its entered/closed flags as
 * the caller checks them; prepare() tells the store its content entered composition.
 */
public final class ManagedStore {
    public final ManagedRetainedValuesStore store = new ManagedRetainedValuesStore();
    public boolean closed;
    public boolean entered;

    /** The int only selects this constructor. */
    public ManagedStore(int unused) {
    }

    public void prepare() {
        store.onContentEnteredComposition();
    }
}
