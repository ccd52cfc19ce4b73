/*
 * Handles a fragment id-reuse strict-mode violation. It builds the violation and touches its
 * fragment only when debug logging is on. It then walks the fragment's ancestors, asks each added
 * one for its parent manager, and returns a no-op registry.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.strictmode.FragmentReuseViolation;
import androidx.fragment.app.strictmode.Violation;

public abstract class FragmentStateUtils {
    public static final Registry2 NO_OP = Registry2.INSTANCE;

    public static void logFragment(Violation fragmentLogEntry) {
        if (FragmentManager.isLoggingEnabled(3)) {
            fragmentLogEntry.getFragment().getClass();
        }
    }

    public static Registry2 ensureAncestorsReady(Fragment fragment) {
        // Climbs through parent fragments until none is left; a null fragment skips the loop
        // entirely.
        for (; fragment != null; fragment = fragment.getParentFragment()) {
            if (fragment.isAdded()) {
                fragment.getParentFragmentManager();
            }
        }
        return NO_OP;
    }

    public static final void warnOnIdReuse(Fragment fragment, String str) {
        fragment.getClass();
        str.getClass();
        logFragment(new FragmentReuseViolation(fragment, str));
        ensureAncestorsReady(fragment).getClass();
    }
}
