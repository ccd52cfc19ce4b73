/*
 * Returns the Bundle that FragmentManager.saveAllStateInternal builds, for callers outside the
 * fragment package.
 */
package androidx.fragment.app;

import android.os.Bundle;

/** Forwards to FragmentManager's package-private saved-state method. */
public final class FragmentStateAccess {
    private FragmentStateAccess() {
    }

    public static Bundle saveAllStateInternal(FragmentManager manager) {
        return manager.saveAllStateInternal();
    }
}
