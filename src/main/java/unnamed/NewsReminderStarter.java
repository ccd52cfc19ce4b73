package unnamed;

import android.app.Activity;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Kind 1: with the configured idle length, keeps a news reminder for the live top activity, shows
 * the network-lost notice on it and (re)starts the session countdown from the remaining seconds.
 */
public final class NewsReminderStarter implements Consumer {
    public final int kind;
    public final SessionManager manager;
    public final Activity activity;

    public NewsReminderStarter(int kind, SessionManager manager, Activity activity) {
        this.kind = kind;
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        if (activity.isFinishing() || manager.pushManager != null) {
            return;
        }
        manager.pushManager = new PushManager();
        long seconds = manager.remainingSeconds();
        // The notice (ActionRouter mode 1): the network has been lost since the countdown's window began.
        new ActionRouter(1, manager.autoLogout = new AutoLogoutController(), activity).accept(Integer.valueOf((int) (AutoLogoutController.LOGOUT_SECONDS - seconds)));
        manager.startCountdown(((Integer) value).intValue(), seconds);
    }
}
