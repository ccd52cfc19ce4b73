/*
 * Singleton that drives the lifetime of a logged-in session. start registers for EventBus events,
 * begins polling and queries the server at once; poll results and errors go to helper handlers on
 * the main thread. Logout runs in two stages: prepareLogout flushes two caches in parallel, then
 * performLogout claims the current version, clears caches, posts a LogoutEvent and stops the
 * countdown, reminder and polling. Background calls run on the io scheduler and their results are
 * observed on the main thread. One-shot subscriptions go into a CompositeDisposable, while the
 * poll timer is held on its own so it can be replaced.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import java.util.Objects;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import tw.org.ralvomex.app.R;

public final class SessionManager {

    // ---- 內部狀態 ----
    public static volatile SessionManager instance;

    /**
     * The poll timer is kept out of this container, in pollTimer, so it can be disposed alone.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public volatile boolean polling = false;                // 是否已在跑心跳
    /**
     * A value of 0 or less means no deadline is set; remainingSeconds then sets one TIMEOUT_MS
     * ahead, and cancelCountdown resets it to 0.
     */
    public long expireAt = 0L;         // 到期時間（ElapsedRealtime）
    /**
     * Set together with startElapsed by recordStartTime, so remainingSeconds can map elapsed time
     * back to wall-clock time.
     */
    public long startWallClock = 0L;         // Wall Clock 起點
    public long startElapsed = 0L;      // Elapsed Realtime 起點
    public volatile boolean loggingOut = false;     // 是否正在登出（防重入）

    // 迴圈任務（心跳）
    public Disposable pollTimer;

    // 倒數計時器
    public SessionCountdown countdown;

    // 新聞提醒
    public PushManager pushManager;

    // 登出相關
    public boolean logoutPrepared;

    // The network-lost notice (NewsReminderStarter) while it runs
    public AutoLogoutController autoLogout;

    /**
     * Created in the constructor with handledVersion -1; performLogout claims and marks versions
     * through it under the instance lock.
     */
    public final VersionGuard versionGuard;

    // 取得頂層 Activity 的重試次數
    public int attemptCount = 0;

    private static final long TIMEOUT_MS = 120_000L;  // 2分鐘 = 120,000ms

    /**
     * Double-checked locking: the volatile field makes the fully built instance visible to other
     * threads once it is assigned.
     */
    public static SessionManager getInstance() {
        if (instance == null) {
            synchronized (SessionManager.class) {
                if (instance == null) instance = new SessionManager();
            }
        }
        return instance;
    }
    
    public SessionManager() {
        VersionGuard values = new VersionGuard();
        values.handledVersion = -1;
        this.versionGuard = values;
        logoutPrepared = false;
    }

    public final void refreshSession() {
        // Runs TaskCallable kind 8 on io and logs any error through LogConsumerFunction before
        // FeatureInitializer(21) receives it. A result goes to NetworkRecoveryConsumer kind 6 on
        // the main thread. The client-settings EventBus handler calls this.
        Observable.fromCallable(new TaskCallable(8)).subscribeOn(Schedulers.io()).doOnError(new LogConsumerFunction(2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkRecoveryConsumer(this, 6), new FeatureInitializer(21), Functions.EMPTY_ACTION, disposables);
    }

    /** 紀錄登入起點時間（若已存在則保留） */
    public final synchronized void recordStartTime() {
        // Both clocks are taken in the same call so they describe one moment; a wall-clock value
        // of 0 or less counts as unset.
        if (startWallClock <= 0L) {
            startWallClock = System.currentTimeMillis();
            startElapsed = SystemClock.elapsedRealtime();
        }
    }

    // ===== 對外：接管生命週期 =====

    /** 啟動或接管心跳 */
    public final void start() {
        recordStartTime();
        if (!AppSession.isLoggedIn()) return;
        // EventBus throws when the same subscriber registers twice, so this check makes repeated
        // start calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ensureStarted();
    }

    /** 確保心跳已啟動；如果未啟動就起跑 */
    private void ensureStarted() {
        // stopPolling first disposes any leftover timer; polling is set again only while logged
        // in, and pollServer runs either way but returns early when logged out.
        if (!polling) {
            stopPolling();
            if (AppSession.isLoggedIn()) {
                polling = true;
                pollWhenActive();
            }
        }

        // 立即查詢一次狀態
        pollServer("ensureStarted", true, false);
    }

    // ===== 對內：登入/登出 =====

    /** 在背景查詢 session 狀態，結果在主執行緒處理 */
    public final void pollServer(String why, boolean prepareLogout, boolean keepPolling) {
        // Does nothing while logged out or during logout. Results go to SessionStatusHandler and
        // errors to SessionErrorHandler; each is told whether to prepare logout and whether to
        // keep polling.
        if (!AppSession.isLoggedIn() || loggingOut) return;
        recordStartTime();

        Observable.fromCallable(new SessionStatusCall(0, this, why))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new SessionStatusHandler(this, prepareLogout, keepPolling),
                        new SessionErrorHandler(this, why, keepPolling),
                        Functions.EMPTY_ACTION,
                        disposables
                );
    }

    /** 檢查 Version 是否一致（避免切帳號競態）後執行登出 */
    public final boolean logoutIfCurrent(int expectedVersion, String reason) {
        // A mismatch means the cache version has moved on since the caller captured it, so the
        // logout is dropped and false is returned.
        if (expectedVersion != BookCacheManager.version.get()) {
            return false;
        }
        return performLogout();
    }

    /** 準備登出流程（先 flush）並在 main 觸發真正登出 */
    public final void prepareLogout() {
        // Runs once per logout: later calls return at once until the logout's cleanup
        // (NetworkRecoveryConsumer.shutdown) resets logoutPrepared.
        if (logoutPrepared) {
            return;
        }
        logoutPrepared = true;

        // Captured before flushing and handed to LogoutAction, which runs after the flushes.
        int expectedVersion = BookCacheManager.version.get();

        // 同時執行兩個 flush，全部完成後才登出
        FavoritesFlusher flusher = Favorites.flusher;
        Scheduler scheduler = Schedulers.computation();
        // Both flushes get 5000 ms and the favorites flush runs on computation. mergeArray
        // completes only after both complete; an error in either goes to ON_ERROR_MISSING rather
        // than to the logout action.
        Completable[] flushes = {flusher.flush("登出前", 5000L, scheduler), RxCacheUtils.cachedValue("登出前", 5000L)};
        Completable completion = Completable.mergeArray(flushes);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        LogoutAction action = new LogoutAction(this, expectedVersion, 2);
        io.reactivex.rxjava3.functions.Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
        CallbackCompletableObserver callback = new CallbackCompletableObserver(onError, action);
        // Same handling as RxJava's own subscribe: a NullPointerException passes through, fatal
        // errors are rethrown, and other errors are reported to RxJavaPlugins and rethrown as the
        // cause of a NullPointerException.
        try {
            completion.observeOn(mainScheduler).subscribe(callback);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(e);
            throw npe;
        }
    }

    /** 實際登出：清快取、發事件、停計時器  */
    public final boolean performLogout() {
        // Claim, cache clear and mark run together under the instance lock; everything after the
        // block runs outside it.
        synchronized (this) {
            // CAS 保護：失敗代表已被他人清理
            if (versionGuard.tryClaim(BookCacheManager.version.get())) {
                BookCacheManager.clearCache();
                // 也要更新狀態變數
                versionGuard.markHandled(BookCacheManager.version.get());
                AppFinisher.notifyLoggedOut();
            } else {
                return false;
            }
        }
        // From here on, pollServer, probeRestoredNetwork and recordActivity return without doing
        // work.
        loggingOut = true;

        NetworkRecoveryConsumer recovery = new NetworkRecoveryConsumer(this, 5);
        // 發佈登出事件
        EventBus.getDefault().post(new LogoutEvent());

        // Cleanup runs through MultiTaskHandler kind 13 with NetworkRecoveryConsumer kind 5 on io.
        // Its error is observed on main by MiscHandlers(29) and its completion by
        // MiscHandlers(28).
        Completable completion = Completable.create(new MultiTaskHandler(recovery, 13)).subscribeOn(Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        CallbackCompletableObserver callback = new CallbackCompletableObserver(new MiscHandlers(29), new MiscHandlers(28));
        try {
            completion.observeOn(mainScheduler).subscribe(callback);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(e);
            throw npe;
        }

        // 取消所有排程/訂閱
        cancelCountdown();

        if (pushManager != null) {
            pushManager.reminder.stop();
            pushManager = null;
        }

        // Reports the session as not alive in the background, then stops the poll timer, which
        // also clears polling.
        setSessionAlive(false);
        stopPolling();
        return true;
    }

    public final void scheduleTimeout(long expireAbsMs) {
        // BackgroundTask kind 2 carries the absolute deadline, and FeatureInitializer 28 receives
        // the result with the same deadline; cancelCountdown passes 0 here.
        Observable.fromCallable(new BackgroundTask(2, expireAbsMs))
                .subscribeOn(Schedulers.io())
                .subscribe(new FeatureInitializer(28, expireAbsMs), new FeatureInitializer(29), Functions.EMPTY_ACTION, disposables);
    }

    /** 距到期總秒數；尚未設定到期時間時會重新排程 */
    public final long remainingSeconds() {
        // When no deadline is set, it sets one 120000 ms ahead on the elapsed clock, schedules a
        // wall-clock deadline and returns 120. The wall-clock deadline uses the later of the
        // system clock and the start time plus elapsed time; for example, with a start wall time
        // of 1000000, startElapsed 500 and now 10500, the estimate is 1010000, giving 1130000 if
        // the system clock reads less. Otherwise the result truncates, so 1500 ms past the
        // deadline gives -1.
        final long now = SystemClock.elapsedRealtime();
        long deadline = this.expireAt;
        long fallback = 0L;
        if (deadline <= 0L) {
            this.expireAt = now + TIMEOUT_MS;
            long currentTimeMillis = System.currentTimeMillis();
            long wallClockStart = this.startWallClock;
            long estimatedNow = wallClockStart > 0L ? now - startElapsed + wallClockStart : fallback;
            scheduleTimeout(Math.max(currentTimeMillis, estimatedNow) + TIMEOUT_MS);
            return TIMEOUT_MS / 1000;
        }
        return (deadline - now) / 1000;
    }

    // ===== 同步 session =====

    /** A network came back: while a network-lost countdown runs, probes the server; an answer ends the countdown, a failed probe shows it again (NetworkRecoveryConsumer kind 1). */
    public final void probeRestoredNetwork() {
        if (expireAt <= 0L || !AppSession.isLoggedIn() || loggingOut) return;
        Observable.fromCallable(new TaskCallable(8))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> networkRestored(), new NetworkRecoveryConsumer(this, 1), Functions.EMPTY_ACTION, disposables);
    }

    /** The server answered: cancels the countdown and the scheduled logout, closes the notice and says the network is restored. */
    public final void networkRestored() {
        cancelCountdown();
        AppContext.instance().toastShort(R.string.auto_logout_network_restored);
    }

    /** Cancels the countdown, its scheduled logout and the network-lost notice. */
    private void cancelCountdown() {
        if (countdown != null) {
            countdown.cancel();
            countdown = null;
        }
        // Zeroing expireAt makes the next remainingSeconds start a fresh full timeout.
        expireAt = 0L;
        scheduleTimeout(0L);
        if (autoLogout != null) {
            autoLogout.cancel();
            autoLogout = null;
        }
    }

    public final void syncSession() {
        // Runs TaskCallable kind 5 on io and hands the result to NetworkRecoveryConsumer kind 2 on
        // the main thread.
        Observable.fromCallable(new TaskCallable(5))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkRecoveryConsumer(this, 2), new FeatureInitializer(23), Functions.EMPTY_ACTION, disposables);
    }

    /** 有開始 poll 時，依前景/背景狀態查詢一次 */
    public final void pollWhenActive() {
        // Background polls pass false for prepareLogout, so only a foreground poll asks
        // SessionStatusHandler to prepare logout; both keep polling.
        if (!polling || !AppSession.isLoggedIn()) return;
        boolean isBackground = AppContext.instance().isAppInBackground();
        String reason = isBackground ? "polling-background" : "polling";
        pollServer(reason, !isBackground, true);
    }

    public final void setSessionAlive(boolean loggedIn) {
        // Any error goes to ON_ERROR_MISSING, which reports it through RxJavaPlugins.
        Observable.fromCallable(new SessionAliveTask(loggedIn))
                .subscribeOn(Schedulers.io())
                .subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, disposables);
    }

    // ===== 心跳排程 =====

    public final void schedulePoll(long delaySeconds) {
        // Does nothing unless polling. The old timer is disposed first so that only the newest one
        // stays pending. Negative delays clamp to 0, so a delay of -5 fires at once.
        if (!polling) return;
        // Dispose any existing timer subscription before starting a new one
        if (pollTimer != null && !pollTimer.isDisposed()) {
            pollTimer.dispose();
        }

        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(TimeUnit.SECONDS, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        Observable<Long> timer = Observable.timer(Math.max(delaySeconds, 0L), TimeUnit.SECONDS, scheduler)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // The timer is not added to disposables, so stopPolling alone cancels it; each tick goes
        // to NetworkRecoveryConsumer kind 3 on main.
        Disposable observer = timer.subscribe(new NetworkRecoveryConsumer(this, 3), new FeatureInitializer(24), Functions.EMPTY_ACTION);
        pollTimer = observer;
    }

    /** 停止心跳（登出或強制停止）  */
    public final void stopPolling() {
        // Clearing polling first makes schedulePoll and pollWhenActive refuse work even if a tick
        // is already queued.
        polling = false;
        if (pollTimer != null && !pollTimer.isDisposed()) {
            pollTimer.dispose();
            pollTimer = null;
        }
    }

    // ===== 取得當前頂層 Activity（含重試策略）=====

    public final void checkTopActivity() {
        // Skips while a reminder is already held in pushManager.
        if (pushManager != null) {
            return;
        }
        Activity activity = AppContext.instance().getTopActivity();
        if (activity != null && !activity.isFinishing()) {
            // Success resets the retry count; NewsReminderStarter kind 1 receives the result
            // together with the activity.
            attemptCount = 0;
            Observable.fromCallable(new TaskCallable(6))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NewsReminderStarter(1, this, activity), new FeatureInitializer(27), Functions.EMPTY_ACTION, disposables);
        } else if (attemptCount < 5) {
            // 最多重試5次，一秒一次
            attemptCount++;
            String message = "無法取得當前 Activity，1 秒後重試（第 " + attemptCount + "/5 次）";
            // Retries on main after 1 s. With up to five retries, the sixth failed lookup in a row
            // prepares logout.
            AndroidSchedulers.mainThread().scheduleDirect(this::checkTopActivity, 1000L, TimeUnit.MILLISECONDS);
        } else {
            // 連續 5 次仍無法取得 Activity，準備登出
            attemptCount = 0;
            prepareLogout();
        }
    }

    // ===== EventBus 回呼 =====

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClientSettingUpdated(ClientSettingUpdatedEvent event) {
        refreshSession();
    }

    // ===== 其他 Util =====

    /** 取消舊的倒數，啟動新的倒數；秒數不大於 0 則直接準備登出 */
    public final void startCountdown(int id, long seconds) {
        // The old countdown is cancelled even when seconds is 0 or less. The new one takes
        // milliseconds, so 90 s becomes 90000.
        if (countdown != null) {
            countdown.cancel();
        }
        // If no seconds to count down, proceed directly to logout
        if (seconds <= 0L) {
            prepareLogout();
            return;
        }
        // Start a new countdown from the provided seconds
        countdown = new SessionCountdown(this, seconds * 1000L, id);
        countdown.start();
    }

    public final void recordActivity() {
        // During logout, nothing is recorded.
        if (loggingOut) {
        } else {
            // 以系統當下時間作為操作時間
            long nowMs = System.currentTimeMillis();
            if (pushManager != null) {
                // The reminder check is repeated on main because pushManager may change before the
                // task runs.
                AndroidSchedulers.mainThread().scheduleDirect(() -> { if (pushManager != null) { pushManager.reminder.stop(); pushManager = null; } });
            }

            // 在背景執行，不阻塞 UI
            Observable.fromCallable(new BackgroundTask(1, nowMs))
                    .subscribeOn(Schedulers.io())
                    .subscribe(new FeatureInitializer(25, nowMs), new FeatureInitializer(26), Functions.EMPTY_ACTION, disposables);
        }
    }

}
