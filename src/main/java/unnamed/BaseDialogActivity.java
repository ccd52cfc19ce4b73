package unnamed;

/** Base of the app's dialog-styled activities. */
public abstract class BaseDialogActivity extends ToastHost {
}
