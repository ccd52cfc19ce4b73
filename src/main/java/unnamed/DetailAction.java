package unnamed;

/**
 * "OK" action of the pending-payment dialog on the book detail screen (kind 11) once its countdown ends. The dialog
 * closes itself on the click and nothing in the tree shows further work, so this does nothing.
 */
public final class DetailAction implements SettingsNavigator {
    public final int kind;

    public DetailAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void openAppSettings() {
    }
}
