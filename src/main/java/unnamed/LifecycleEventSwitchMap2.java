/*
 * Builds a table from Lifecycle.Event ordinals to case numbers for a switch over events. ON_CREATE
 * maps to 1, ON_START to 2, ON_STOP to 3, ON_DESTROY to 4, ON_PAUSE to 5, ON_RESUME to 6 and
 * ON_ANY to 7. Unlisted ordinals stay 0.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$v34;

    static {
        int[] values = new int[Lifecycle.Event.values().length];
        // Each entry has its own try, so a constant missing at run time (NoSuchFieldError) leaves
        // only that slot at 0 while the rest are still filled.
        try {
            values[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[Lifecycle.Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[Lifecycle.Event.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[Lifecycle.Event.ON_RESUME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$v34 = values;
    }
}
