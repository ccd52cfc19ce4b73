/*
 * Forwards the back-gesture steps to a FragmentManager from outside its package. The progress step
 * builds its own fan-out and does nothing unless the manager holds a transitioning operation.
 */
package androidx.fragment.app;

import androidx.activity.BackEventCompat;

import java.util.ArrayList;
import java.util.Collections;

/** Forwards the fragment manager's own back-gesture steps (package-private in FragmentManager). */
public final class FragmentBackAccess {
    private FragmentBackAccess() {
    }

    public static void cancelBackStackTransition(FragmentManager manager) {
        manager.cancelBackStackTransition();
    }

    public static void handleOnBackPressed(FragmentManager manager) {
        manager.handleOnBackPressed();
    }

    public static void prepareBackStackTransition(FragmentManager manager) {
        manager.prepareBackStackTransition();
    }

    /** With a gesture transaction running, its changed containers and the back-stack listeners follow the progress. */
    public static void processBackProgress(FragmentManager manager, BackEventCompat backEvent) {
        // With no transitioning operation there is nothing to animate, so the event is dropped and
        // no listener hears of it.
        if (manager.mTransitioningOp != null) {
            // Wraps the one operation in a mutable list and asks for the controllers of records
            // from index 0 up to 1, meaning just this operation.
            for (SpecialEffectsController controller : manager.collectChangedControllers(
                    new ArrayList<>(Collections.singletonList(manager.mTransitioningOp)), 0, 1)) {
                controller.processProgress(backEvent);
            }
            // Listeners hear the same event only after every changed container has processed it.
            for (FragmentManager.OnBackStackChangedListener listener : manager.mBackStackChangeListeners) {
                listener.onBackStackChangeProgressed(backEvent);
            }
        }
    }
}
