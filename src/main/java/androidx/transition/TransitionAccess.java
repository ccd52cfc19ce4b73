package androidx.transition;

import android.view.ViewGroup;

/** Reaches the package-private ViewGroupUtils.suppressLayout of the transition library. */
public final class TransitionAccess {
    private TransitionAccess() {
    }

    public static void suppressLayout(ViewGroup group, boolean suppress) {
        ViewGroupUtils.suppressLayout(group, suppress);
    }
}
