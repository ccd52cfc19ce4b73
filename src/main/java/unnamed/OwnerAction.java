package unnamed;

/** Confirm action bound to an owner: kind 12 on an AutoLogoutController logs out now; other kinds are not constructed in the tree (no effect). */
public final class OwnerAction implements SettingsNavigator {
    public final Object owner;
    public final int kind;

    public OwnerAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void openAppSettings() {
        if (kind == 12) {
            ((AutoLogoutController) owner).logoutNow();
        }
    }
}
