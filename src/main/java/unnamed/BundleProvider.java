/*
 * Converts one of four kinds of state holder into a Bundle, with the conversion chosen by an
 * integer kind fixed at construction. getBundle casts the held source to the type that matches the
 * kind and returns that holder's saved state: an activity for 0, a saveable state registry for 1,
 * a fragment manager for 2, and a saved state handle for any other value. The caller must pair
 * each source with the matching kind, or the cast throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.fragment.app.FragmentStateAccess;
import androidx.lifecycle.SavedStateHandle;

/**
 * A utility provider adapter that bridges different data sources into Android's Bundle representation.
 * Encapsulates the logic for serializing application state into a Bundle object.
 */
public final class BundleProvider implements BundleProvider2 {
    /**
     * Selects the branch in getBundle. Only 0, 1 and 2 have their own case, and every other value
     * falls to the saved-state-handle branch.
     */
    public final int kind;
    public final Object source;

    public BundleProvider(Object sourceEntity, int providerKind) {
        this.kind = providerKind;
        this.source = sourceEntity;
    }

    @Override
    public final Bundle getBundle() {
        switch (kind) {
            case 0:
                return ActivityResultSaving.toBundle((androidx.activity.ComponentActivity) source);
            case 1: {
                Map resultsMap = ((SaveableStateRegistry) source).performSave();
                Bundle bundleHolder = new Bundle();
                // Each saved entry becomes a parcelable array list under the same key. Keys come
                // from a Map, so no key is written twice.
                for (Map.Entry entry : (Set<Map.Entry>) resultsMap.entrySet()) {
                    String keyString = (String) entry.getKey();
                    Object valObj = entry.getValue();
                    ArrayList result;
                    // Bundle stores parcelable lists only as ArrayList. A value that is some other
                    // List is therefore copied into a new ArrayList, while an existing ArrayList
                    // is stored as it is.
                    if (valObj instanceof ArrayList) {
                        result = (ArrayList) valObj;
                    } else {
                        result = new ArrayList((List) valObj);
                    }
                    bundleHolder.putParcelableArrayList(keyString, (ArrayList) result);
                }
                return bundleHolder;
            }
            case 2:
                return FragmentStateAccess.saveAllStateInternal((androidx.fragment.app.FragmentManager) source);
            default:
                return ((SavedStateHandle) source).savedStateProvider().saveState();
        }
    }
}
