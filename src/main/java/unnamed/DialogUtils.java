package unnamed;

import android.content.Context;
import android.view.Gravity;

/** Builds the app's centred, cancelable custom dialog holder for a screen. */
public final class DialogUtils {
    private DialogUtils() {
    }

    public static DialogDelegate create(Context context) {
        DialogDelegate delegate = new DialogDelegate();
        delegate.context = context;
        delegate.gravity = Gravity.CENTER;
        delegate.cancelable = true;
        delegate.canceledOnTouchOutside = true;
        return delegate;
    }
}
