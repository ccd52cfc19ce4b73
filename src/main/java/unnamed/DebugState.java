package unnamed;

/** A settable enabled flag (DispatchFunction2 kind 8 turns it on). The static debug flag spelled DebugState.enabled is AppFlags.flag. */
public class DebugState {
    public boolean enabled;
}
