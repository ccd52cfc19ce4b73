package unnamed;

import android.content.Context;

/** Base of the app's dialog-styled activities. */
public abstract class BaseDialogActivity extends ToastHost {
    public Context getContext() {
        return this;
    }
}
