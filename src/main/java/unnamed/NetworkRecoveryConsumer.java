/*
 * One Consumer whose kind decides how a value or error updates the SessionManager target.
 * Remaining seconds set the expiry or end the session; probe failures resync or recheck the top
 * activity. Countdown totals start the countdown, timer ticks trigger polling, and a
 * client-settings response runs a sync task and may stop polling. shutdown resets the logout flags
 * and releases the manager's bus registration, polling, subscriptions, countdown and push
 * reminder.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import com.fenvotix.data.bean.BeanClientSetting;
import com.fenvotix.data.bean.BeanResponse;


import org.greenrobot.eventbus.EventBus;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Response;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

public final class NetworkRecoveryConsumer implements Consumer, EventSubscriber {
    public final int kind;
    public final SessionManager target;

    public NetworkRecoveryConsumer(SessionManager target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0: {
                Long seconds = (Long) value;
                SessionManager mgr = this.target;
                // Negative seconds are ignored, and zero prepares logout at once. A positive value
                // sets expireAt on the elapsedRealtime clock, so 90 gives now + 90000 ms,
                // unaffected by wall-clock changes.
                if (seconds >= 0) {
                    if (seconds <= 0) {
                        mgr.prepareLogout();
                        break;
                    } else {
                        mgr.expireAt = SystemClock.elapsedRealtime() + (seconds * 1000);
                        Activity topActivity = AppContext.instance().getTopActivity();
                        // The top activity is checked only when one exists and is not finishing.
                        if (topActivity != null && !topActivity.isFinishing()) {
                            mgr.checkTopActivity();
                            break;
                        }
                    }
                }
                break;
            }
            case 1: {
                Throwable error = (Throwable) value;
                SessionManager mgr = this.target;
                StringBuilder sb = new StringBuilder("[網路恢復] 探測失敗: ");
                sb.append(error.getMessage()).append("，重新顯示倒數（到期時間不變）");
                // After a failed probe, expireAt is left as it was and the session is resynced.
                mgr.syncSession();
                break;
            }
            case 2: {
                Integer total = (Integer) value;
                SessionManager mgr = this.target;
                // Passes the new total together with the seconds the manager still has left.
                mgr.startCountdown(total, mgr.remainingSeconds());
                break;
            }
            case 3: {
                Long tick = (Long) value;
                SessionManager mgr = this.target;
                // The tick value is unused; each tick only asks the manager to poll.
                mgr.pollWhenActive();
                break;
            }
            case 4: {
                Throwable throwable = (Throwable) value;
                SessionManager mgr = this.target;
                StringBuilder sb = new StringBuilder("[探測失敗] ");
                sb.append(throwable.getMessage());
                mgr.checkTopActivity();
                break;
            }
            default: {
                Response responseWrapper = (Response) value;
                okhttp3.Response response = responseWrapper.raw();
                Object body = responseWrapper.body();
                // Success needs a 2xx HTTP status, a body, and the body's succ flag.
                boolean ok = response.isSuccessful() && body != null && ((BeanResponse) body).succ;
                if (ok) {
                    SessionManager mgr = this.target;
                    BeanClientSetting clientSetting = (BeanClientSetting) ((BeanResponse) body).data;
                    int minutes = clientSetting.getAutoLogoutMinutesInt();
                    // The auto-logout minutes feed a BookSyncTask that runs once on the io
                    // scheduler with no-op callbacks. Its disposable joins the manager's set,
                    // which shutdown clears.
                    BookSyncTask pipeline = new BookSyncTask(minutes, 2);
                    Disposable subscription = Observable.fromCallable(pipeline)
                            .subscribeOn(Schedulers.io())
                            .subscribe(NoOpCallbacks.onValue, NoOpCallbacks.onError);
                    mgr.disposables.add(subscription);
                    // Zero minutes stops polling.
                    if (minutes == 0) {
                        mgr.stopPolling();
                    }
                } else {
                    StringBuilder sb = new StringBuilder("下載客戶端設定失敗: ");
                    sb.append(body != null ? ((BeanResponse) body).msg : "網路錯誤");
                }
                break;
            }
        }
    }

    public void shutdown() {
        SessionManager mgr = this.target;
        mgr.loggingOut = false;
        mgr.logoutPrepared = false;
        EventBus defaultBus = EventBus.getDefault();
        // Unregisters only if the manager is registered.
        if (defaultBus.isRegistered(mgr)) {
            EventBus.getDefault().unregister(mgr);
        }
        mgr.stopPolling();
        mgr.disposables.clear();
        SessionCountdown countdownTimer = mgr.countdown;
        // The countdown and push manager may already be null; each is stopped and then set to
        // null.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            mgr.countdown = null;
        }
        PushManager pushMgr = mgr.pushManager;
        if (pushMgr != null) {
            pushMgr.reminder.stop();
            mgr.pushManager = null;
        }
    }
}
