// The tree's list-popup controller (AppCompat ListPopupWindow role; SpinnerPopupWindow builds on it). Written here:
// the parts its touch and scroll listeners use - the popup window, the main-thread handler and the runnable they
// queue or run.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

public abstract class PopupController {
    public PopupWindow popupWindow;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DismissRunnable dismissRunnable = new DismissRunnable(this);
}
