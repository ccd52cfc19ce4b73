package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Auto-logout after the network has been lost: ActionRouter shows the countdown dialog (network
 * lost for N seconds, logged out after LOGOUT_SECONDS) and schedules the logout; "Log out now"
 * (OwnerAction kind 12) logs out at once. The logout is SessionManager.prepareLogout().
 */
public class AutoLogoutController {
    public static final long LOGOUT_SECONDS = 120L;

    public MessageDialog dialog;
    public boolean showing;
    /** elapsedRealtime at which the logout runs; 0 while none is scheduled. */
    public long deadline;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable logoutTask = this::logoutNow;

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    public long currentDeadline() {
        return deadline;
    }

    /** Keeps an existing deadline; otherwise the logout runs LOGOUT_SECONDS after the network was lost (countdown seconds ago). */
    public void scheduleLogout(Integer countdown, long currentDeadline) {
        long now = SystemClock.elapsedRealtime();
        deadline = currentDeadline > 0 ? currentDeadline : now + Math.max(0L, LOGOUT_SECONDS - (countdown == null ? 0 : countdown)) * 1000L;
        handler.removeCallbacks(logoutTask);
        handler.postDelayed(logoutTask, Math.max(0L, deadline - now));
    }

    /** Stops a scheduled logout (network restored) and closes the dialog. */
    public void cancel() {
        handler.removeCallbacks(logoutTask);
        deadline = 0;
        closeDialog();
    }

    public void logoutNow() {
        handler.removeCallbacks(logoutTask);
        deadline = 0;
        closeDialog();
        SessionManager.getInstance().prepareLogout();
    }

    private void closeDialog() {
        if (dialog != null && showing) {
            dialog.dismiss();
        }
        showing = false;
    }
}
