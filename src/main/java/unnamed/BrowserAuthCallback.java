/*
 * Adapts an ActivityResultLauncher to Stripe's AuthActivityStarter, so starting browser
 * authentication launches the stored launcher.
 */
package unnamed;

import com.stripe.android.auth.PaymentBrowserAuthContract;
import androidx.activity.result.ActivityResultLauncher;
import com.stripe.android.view.AuthActivityStarter;

public final class BrowserAuthCallback implements AuthActivityStarter {
    public final ActivityResultLauncher callback;

    public BrowserAuthCallback(ActivityResultLauncher result) {
        super();
        this.callback = result;
    }

    @Override
    public final void start(Object result) {
        // The argument must be a PaymentBrowserAuthContract.Args or the cast throws
        // ClassCastException; null is passed as the launch options.
        this.callback.launch((PaymentBrowserAuthContract.Args) result, null);
    }
}
