package unnamed;

/** Base of the app's full-screen activities. */
public abstract class BaseActivity2 extends BaseDialogActivity {
}
