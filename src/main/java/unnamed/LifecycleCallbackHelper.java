/*
 * Tracks GMS LifecycleCallbacks by tag together with the host's lifecycle state, and passes
 * create, save and activity-result events to every registered callback. Each register call needs a
 * tag not yet used. Registering after the host has left state 0 replays the missed steps on the
 * main looper. restoreState and saveState both use the tag as the key of each callback's
 * sub-bundle.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.Collections;
import java.util.Map;

/**
 * Keeps the lifecycle callbacks of a LifecycleFragment by tag, with the fragment's state
 * (0 new, 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed). A callback added late is
 * brought up to the current state on the main thread.
 */
public final class LifecycleCallbackHelper {
    public final int kind;
    public final Map callbacks = Collections.synchronizedMap(new androidx.collection.ArrayMap());
    public int state;
    public Bundle savedState;
    /** The lifecycle owner and saved-state references a view-model pair is made from. */
    public Object ownerRef;
    public Object stateRef;

    public LifecycleCallbackHelper(int kind) {
        this.kind = kind;
    }

    public final void register(String key, LifecycleCallback callback) {
        if (callbacks.containsKey(key)) {
            // The earlier callback under this tag stays registered when this throws.
            throw new IllegalArgumentException("LifecycleCallback with tag " + key + " already added to this fragment.");
        }
        callbacks.put(key, callback);
        if (state > 0) {
            // The replay reads state when the posted task runs, not at registration; with state 4,
            // for example, it calls onCreate, onStart, onResume and onStop in that order.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (state > 0) callback.onCreate(savedState != null ? savedState.getBundle(key) : null);
                if (state >= 2) callback.onStart();
                if (state >= 3) callback.onResume();
                if (state >= 4) callback.onStop();
                if (state >= 5) callback.onDestroy();
            });
        }
    }

    public final void restoreState(Bundle bundle) {
        // State 1 marks the host as created, so later register calls replay onCreate.
        state = 1;
        savedState = bundle;
        for (Map.Entry<String, LifecycleCallback> entry : ((Map<String, LifecycleCallback>) callbacks).entrySet()) {
            entry.getValue().onCreate(bundle != null ? bundle.getBundle(entry.getKey()) : null);
        }
    }

    public final void saveState(Bundle out) {
        // A null bundle skips saving entirely.
        if (out == null) return;
        for (Map.Entry<String, LifecycleCallback> entry : ((Map<String, LifecycleCallback>) callbacks).entrySet()) {
            Bundle bundle = new Bundle();
            entry.getValue().onSaveInstanceState(bundle);
            // Each callback's bundle is stored under its tag, the same key restoreState reads
            // back.
            out.putBundle(entry.getKey(), bundle);
        }
    }

    public final void deliverActivityResult(int requestCode, int resultCode, Intent data) {
        for (LifecycleCallback callback : ((Map<String, LifecycleCallback>) callbacks).values()) {
            callback.onActivityResult(requestCode, resultCode, data);
        }
    }
}
