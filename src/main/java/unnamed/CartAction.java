package unnamed;

/**
 * "OK" action of the pending-payment dialog on the shopping cart screen (kind 23) once its countdown ends. The dialog
 * closes itself on the click and nothing in the tree shows further work, so this does nothing.
 */
public final class CartAction implements SettingsNavigator {
    public final int kind;

    public CartAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void openAppSettings() {
    }
}
