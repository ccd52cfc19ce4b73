package unnamed;

/** Choices of the permission rationale dialog. */
public interface PermissionCallback {
    void openAppSettings();

    void onCancel();
}
