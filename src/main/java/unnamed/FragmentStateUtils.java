package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class FragmentStateUtils {
    public static final Registry2 NO_OP = Registry2.INSTANCE;

    public static void logFragment(FragmentLogEntry fragmentLogEntry) {
        if (FragmentManager.L(3)) {
            fragmentLogEntry.fragment.getClass();
        }
    }

    /**
     * Walks from fragment up through each C link until null, calling q() on every fragment for
     * which v() is true; always returns NO_OP.
     */
    public static Registry2 ensureAncestorsReady(Fragment fragment) {
        for (; fragment != null; fragment = fragment.C) {
            if (fragment.v()) {
                fragment.q();
            }
        }
        return NO_OP;
    }

    /**
     * Both arguments must be non-null; the warning names the fragment and its previous ID.
     */
    public static final void warnOnIdReuse(Fragment fragment, String str) {
        fragment.getClass();
        str.getClass();
        logFragment(new FragmentReuseException(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + str));
        ensureAncestorsReady(fragment).getClass();
    }
}
