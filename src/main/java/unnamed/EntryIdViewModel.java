package unnamed;

import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.lifecycle.ViewModel;
import java.lang.ref.WeakReference;
import java.util.UUID;

/**
 * Per back-stack-entry view model keeping the key of the entry's saved UI state (the navigation
 * library's BackStackEntryIdViewModel role). When the entry is cleared, that state is removed
 * from the holder.
 */
public final class EntryIdViewModel extends ViewModel {
    public final UUID id = UUID.randomUUID();
    public WeakReference<SaveableStateHolder> holderRef;

    public final UUID getId() {
        return id;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        SaveableStateHolder holder = holderRef != null ? holderRef.get() : null;
        if (holder != null) {
            holder.removeState(id);
        }
        if (holderRef != null) {
            holderRef.clear();
        }
    }
}
