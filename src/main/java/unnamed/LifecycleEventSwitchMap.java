/*
 * Builds an int table indexed by Lifecycle.Event ordinal, once at class load, for switch
 * statements to look up. An entry left unset stays 0, which a switch treats as matching no case.
 */
package unnamed;

import androidx.lifecycle.Lifecycle.Event;

/**
 * Maps each Event ordinal to a fixed case number from 1 to 7, so switches over it do not
 * depend on enum order.
 */
public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        // Sized from values().length, so the table covers every constant present at run time.
        int[] map = new int[Event.values().length];
        // Each assignment has its own try, so a constant missing at run time costs only its own
        // entry.
        try {
            map[Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Event.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Event.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Event.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$LifecycleEvent = map;
    }
}
