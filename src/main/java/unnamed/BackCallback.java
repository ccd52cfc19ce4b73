package unnamed;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;

/**
 * The app's back-press callbacks: an androidx OnBackPressedCallback, enabled or not from the start, whose
 * handle* calls reach the onBack* hooks the app's callbacks override.
 */
public abstract class BackCallback extends OnBackPressedCallback {
    public BackCallback(boolean enabled) {
        super(enabled);
    }

    public void onBackStarted(BackEventCompat backEvent) {
    }

    public void onBackProgressed(BackEventCompat backEvent) {
    }

    public abstract void onBackInvoked();

    public void onBackCancelled() {
    }

    @Override
    public final void handleOnBackStarted(BackEventCompat backEvent) {
        onBackStarted(backEvent);
    }

    @Override
    public final void handleOnBackProgressed(BackEventCompat backEvent) {
        onBackProgressed(backEvent);
    }

    @Override
    public final void handleOnBackPressed() {
        onBackInvoked();
    }

    @Override
    public final void handleOnBackCancelled() {
        onBackCancelled();
    }
}
