/*
 * Lives in the material bottomsheet package so app code can read the behavior's drag helper and
 * current state and call its package-private state setter.
 */
package com.google.android.material.bottomsheet;

import androidx.customview.widget.ViewDragHelper;

/** Forwards to package-private BottomSheetBehavior members used by the app. */
public final class BottomSheetAccess {
    /**
     * Private so only the static forwarders are used.
     */
    private BottomSheetAccess() {
    }

    public static ViewDragHelper viewDragHelper(BottomSheetBehavior<?> behavior) {
        return behavior.viewDragHelper;
    }

    public static int state(BottomSheetBehavior<?> behavior) {
        return behavior.state;
    }

    public static void setStateInternal(BottomSheetBehavior<?> behavior, int state) {
        behavior.setStateInternal(state);
    }
}
