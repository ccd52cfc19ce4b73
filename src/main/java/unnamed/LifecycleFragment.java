package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;
import com.google.android.gms.common.api.internal.LifecycleFragment;

/**
 * A fragment that forwards its lifecycle events to a {@link LifecycleCallbackHelper}.
 */
public final class LifecycleFragment extends androidx.fragment.app.b implements LifecycleFragment {
    public final LifecycleCallbackHelper lifecycleHelper = new LifecycleCallbackHelper(15);

    /**
     * Weakly keyed static registry.
     */
    public static final WeakHashMap fragmentRegistry = new WeakHashMap();

    @Override
    public final void C(Bundle savedInstanceState) {
        // The superclass restores first, then the helper reads the same bundle.
        super.C(savedInstanceState);
        lifecycleHelper.restoreState(savedInstanceState);
    }

    @Override
    public final void L(Bundle outState) {
        // Only the helper writes state here; super is not called.
        lifecycleHelper.saveState(outState);
    }

    @Override
    public final void M() {
        L = true;
        LifecycleCallbackHelper helper = this.lifecycleHelper;
        // The state is updated before callbacks run, so they observe it.
        helper.state = 2;
        for (LifecycleHelperCallback callback : (Collection<LifecycleHelperCallback>) ((Map) helper.callbacks).values()) {
            // Callbacks are marked started here. K calls onActive without changing started.
            callback.started = true;
            callback.onActive();
        }
    }

    @Override
    public final void K() {
        L = true;
        LifecycleCallbackHelper helper = this.lifecycleHelper;
        helper.state = 3;
        for (LifecycleHelperCallback callback : (Collection<LifecycleHelperCallback>) ((Map) helper.callbacks).values()) {
            callback.onActive();
        }
    }

    @Override
    public final void N() {
        L = true;
        LifecycleCallbackHelper helper = this.lifecycleHelper;
        helper.state = 4;
        for (LifecycleHelperCallback callback : (Collection<LifecycleHelperCallback>) ((Map) helper.callbacks).values()) {
            // Every registered callback gets onStop after the state becomes 4.
            callback.onStop();
        }
    }

    @Override
    public final void E() {
        L = true;
        LifecycleCallbackHelper helper = this.lifecycleHelper;
        helper.state = 5;
        for (LifecycleHelperCallback callback : (Collection<LifecycleHelperCallback>) ((Map) helper.callbacks).values()) {
            callback.getClass();
        }
    }

    @Override
    public final void k(String x0, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.k(x0, fd, writer, args);
        for (LifecycleHelperCallback callback : (Collection<LifecycleHelperCallback>) ((Map) this.lifecycleHelper.callbacks).values()) {
            callback.getClass();
        }
    }

    @Override
    public final void z(int requestCode, int resultCode, Intent data) {
        super.z(requestCode, resultCode, data);
        // Results reach the helper after the superclass has handled them.
        this.lifecycleHelper.deliverActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final LifecycleHelperCallback getConnectionlessHelper() {
        // Gives null if nothing is registered under that key, and throws ClassCastException for
        // any other type.
        return (LifecycleHelperCallback) LifecycleHelperCallback.class.cast(((Map) this.lifecycleHelper.callbacks).get("ConnectionlessLifecycleHelper"));
    }

    @Override
    public final void addCallback(LifecycleHelperCallback c) {
        // Registration is delegated entirely to the helper.
        lifecycleHelper.register(c);
    }
}
