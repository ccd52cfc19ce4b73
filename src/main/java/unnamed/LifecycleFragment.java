/*
 * Forwards AndroidX fragment lifecycle events to keyed LifecycleCallback objects held in a helper.
 * Each lifecycle override calls the superclass, stores a state number in the helper (2 started, 3
 * resumed, 4 stopped, 5 destroyed), then calls the matching method on every registered callback.
 * Saved state and activity results go to the helper. isCreated and isStarted answer from that same
 * state number.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;
import android.app.Activity;
import com.google.android.gms.common.api.internal.LifecycleCallback;

/**
 * A fragment that forwards its lifecycle events to a {@link LifecycleCallbackHelper}.
 */
public final class LifecycleFragment extends androidx.fragment.app.Fragment implements com.google.android.gms.common.api.internal.LifecycleFragment {
    public final LifecycleCallbackHelper lifecycleHelper = new LifecycleCallbackHelper(15);

    /**
     * Weakly keyed static registry.
     */
    public static final WeakHashMap fragmentRegistry = new WeakHashMap();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; savedInstanceState is null on a first creation.
        lifecycleHelper.restoreState(savedInstanceState);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Only the helper writes into outState here.
        lifecycleHelper.saveState(outState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        LifecycleCallbackHelper helper = this.lifecycleHelper;
        // The state is set before the callbacks run, so a callback that checks isStarted already
        // sees true.
        helper.state = 2;
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) ((Map) helper.callbacks).values()) {
            callback.onStart();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        LifecycleCallbackHelper helper = this.lifecycleHelper;
        helper.state = 3;
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) ((Map) helper.callbacks).values()) {
            callback.onResume();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        LifecycleCallbackHelper helper = this.lifecycleHelper;
        // 4 is still at least 2, so isStarted keeps returning true after onStop.
        helper.state = 4;
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) ((Map) helper.callbacks).values()) {
            callback.onStop();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LifecycleCallbackHelper helper = this.lifecycleHelper;
        // State 5 also keeps isCreated and isStarted returning true after destroy.
        helper.state = 5;
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) ((Map) helper.callbacks).values()) {
            callback.onDestroy();
        }
    }

    @Override
    public final void dump(String x0, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(x0, fd, writer, args);
        // Each callback dumps after the fragment's own output and gets the same prefix and
        // arguments.
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) ((Map) this.lifecycleHelper.callbacks).values()) {
            callback.dump(x0, fd, writer, args);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The helper receives the result only after the superclass has handled it.
        this.lifecycleHelper.deliverActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final <T extends LifecycleCallback> T getCallbackOrNull(String key, Class<T> cls) {
        // cls.cast returns null for a missing key and throws ClassCastException if the stored
        // callback is not of type T.
        return cls.cast(((Map) this.lifecycleHelper.callbacks).get(key));
    }

    @Override
    public final void addCallback(String key, LifecycleCallback c) {
        lifecycleHelper.register(key, c);
    }

    @Override
    public final Activity getLifecycleActivity() {
        return getActivity();
    }

    @Override
    public final boolean isCreated() {
        // Any state above zero counts as created, so each of the states 2 to 5 set here gives
        // true.
        return lifecycleHelper.state > 0;
    }

    @Override
    public final boolean isStarted() {
        return lifecycleHelper.state >= 2;
    }
}
