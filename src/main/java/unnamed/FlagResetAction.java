/*
 * Disables handlers according to the mode. Mode 0 treats the target as HostState and disables both
 * its back callback and its lifecycle listener. Any other mode treats the target as a
 * PanelController and disables it. The host owner argument is not stored.
 */
package unnamed;

public final class FlagResetAction {
    public final int mode;
    public final ActivityResultBase target;

    public FlagResetAction(HostOwner hostOwner, ActivityResultBase target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public final void reset() {
        switch (this.mode) {
            case 0: {
                HostState hostState = (HostState)this.target;
                ((FragmentBackCallback)hostState.backCallback).setEnabled(false);
                ((AdLifecycleListener)hostState.lifecycleListener).setEnabled(false);
                break;
            }
            default: {
                ((PanelController)this.target).setEnabled(false);
            }
        }
    }
}
