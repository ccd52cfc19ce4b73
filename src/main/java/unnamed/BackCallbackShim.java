package unnamed;

import android.window.OnBackInvokedCallback;

/** Platform back callback (API 33) that forwards the back press to its BackCallbackBase. */
public final class BackCallbackShim implements OnBackInvokedCallback {
    public final BackCallbackBase target;
    public final int kind;

    public BackCallbackShim(BackCallbackBase target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        target.onBackInvoked();
    }
}
