/*
 * Lets code outside the fragment package run a FragmentManager's queued actions and read a
 * fragment's saved-state controller and saved bundle, each as the live field.
 */
package androidx.fragment.app;

/** Forwards to package-private FragmentManager members used by the app. */
public final class FragmentAccess {
    private FragmentAccess() {
    }

    public static boolean execPendingActions(FragmentManager manager, boolean allowStateLoss) {
        return manager.execPendingActions(allowStateLoss);
    }

    public static androidx.savedstate.SavedStateRegistryController savedStateRegistryController(Fragment fragment) {
        return fragment.mSavedStateRegistryController;
    }

    public static android.os.Bundle savedFragmentState(Fragment fragment) {
        return fragment.mSavedFragmentState;
    }
}
