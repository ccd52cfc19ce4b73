package unnamed;

/** Action run when a confirm dialog is accepted (opens the app's settings page in the shelf). */
public interface SettingsNavigator {
    void openAppSettings();
}
