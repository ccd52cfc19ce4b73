/*
 * Keeps process-wide app state: a static instance, the list of held activities, a background flag
 * and a main-thread handler for toasts. attachBaseContext runs before onCreate and installs extra
 * dex files through MultiDexLoader unless MultiDexLoader.vmCapable is set. onCreate sets the
 * static references in every process, but it builds the handler and state holder, registers the
 * screen receiver and calls onProcessStart only when the process name equals the package name and
 * contains no colon. The toast helpers show directly on the main thread; other threads post
 * through appHandler, so in processes that skip setup those calls do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class AppContext extends Application {
    /**
     * Assigned in onCreate, so instance() returns null when called earlier, for example from
     * attachBaseContext.
     */
    public static AppContext app;
    /**
     * Volatile so a value written by setAppInBackground on one thread is seen by isAppInBackground
     * on another.
     */
    public volatile boolean inBackground = false;
    /**
     * Raw list in the order activities were held; holdActivity appends, releaseActivity removes
     * and getTopActivity reads it.
     */
    public final ArrayList activities = new ArrayList<>();
    public Handler appHandler;
    public StateHolder3 stateHolder;

    public boolean screenLocked = false;

    public static AppContext instance() {
        return app;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (!MultiDexLoader.vmCapable) {
            ApplicationInfo appInfo = null;
            try {
                try {
                    // A RuntimeException from getApplicationInfo is swallowed and leaves appInfo
                    // null, which skips installation without an error.
                    appInfo = getApplicationInfo();
                } catch (RuntimeException runtimeException) {
                    // ignore
                }
                if (appInfo == null) {
                    return;
                }
                // The loader receives the APK path (sourceDir) and the app's private data
                // directory.
                MultiDexLoader.install(
                        this,
                        new File(appInfo.sourceDir),
                        new File(appInfo.dataDir)
                );
            } catch (Exception e) {
                // Any failure during install becomes a RuntimeException that keeps only the
                // original message, so startup stops here.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
        }
    }

    public void finishAllActivities() {
        // Finishing runs over a copy, and the live list is cleared first, so holdActivity or
        // releaseActivity calls made while activities finish cannot change the list being
        // iterated.
        ArrayList temp = new ArrayList();
        temp.addAll(activities);
        activities.clear();
        Iterator ator = temp.iterator();
        while (ator.hasNext()) {
            Activity activity = (Activity) ator.next();

            // Null entries are skipped rather than failing the loop.
            if (activity != null) {
                activity.finish();
            }
        }
        temp.clear();
    }

    public Handler getAppHandler() {
        return appHandler;
    }

    /** Posts to the main thread through appHandler; dropped where there is none (outside the main process). */
    private void postOnMain(Runnable task) {
        Handler handler = getAppHandler();
        if (handler != null) {
            handler.post(task);
        }
    }

    public Activity getTopActivity() {
        // The empty check keeps the fromEnd lookup from running on an empty list; with no held
        // activities the result is null.
        if (activities.size() == 0) {
            return null;
        }
        return (Activity) ParcelSetReader.fromEnd(1, activities);
    }

    public void holdActivity(Activity activity) {
        // Duplicates are not checked; an activity held twice needs two releaseActivity calls,
        // because ArrayList.remove drops only the first match.
        activities.add(activity);
    }

    public boolean isAppInBackground() {
        return inBackground;
    }

    public boolean isScreenLocked() {
        return screenLocked;
    }

    public void killProcess() {
        // Kills the current process at once, with no onTerminate cleanup.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set before the process check, so instance() works in secondary processes even though
        // they get no handler or state holder.
        app = this;

        synchronized (GlobalContext.class) {
            GlobalContext.context = this;
        }

        // The main process is the one whose name equals the package name, ignoring case. A pid
        // that is not found, or a name like "app.pkg:remote" for package "app.pkg", clears the
        // flag.
        boolean isMainProcess = true;

        {
            int pid = android.os.Process.myPid();
            ActivityManager mActivityManager = (ActivityManager)this.getSystemService(
                    Context.ACTIVITY_SERVICE);
            String processName = null;
            for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager
                    .getRunningAppProcesses()) {
                try {
                    if (appProcess.pid == pid) {
                        processName = appProcess.processName;
                        break;
                    }
                } catch (Exception e) {
                }
            }
            if (processName == null || !processName.equalsIgnoreCase(getPackageName())) {
                isMainProcess = false;
            }
        }

        // Non-main processes stop here, so appHandler and stateHolder stay null there.
        if (!isMainProcess) return;

        {
            int pid = android.os.Process.myPid();
            ActivityManager mActivityManager = (ActivityManager)this.getSystemService(
                    Context.ACTIVITY_SERVICE);
            // A second scan of the running processes: a name containing a colon, the form used for
            // separate app processes, ends onCreate before any setup.
            for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager
                    .getRunningAppProcesses()) {
                if (appProcess.pid == pid) {
                    if (appProcess.processName.contains(":")) { // in case of activity in other process
                        return;
                    }
                    break;
                }
            }
        }

        // A Handler made with no Looper binds to the current thread's looper; onCreate runs on the
        // main thread, so postOnMain delivers there.
        appHandler = new Handler();
        stateHolder = new StateHolder3(16, false);
        // The state holder keeps this context as its primary object; onTerminate later cancels the
        // Toast stored in its secondary slot.
        stateHolder.primary = this;

        // 画面OFF/ON
        IntentFilter filter = new IntentFilter();
        // screenReceiver is a field initializer, so it already exists here even though it is
        // declared at the end of the class.
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        // ロック解除
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // レシーバを登録する
        registerReceiver(this.screenReceiver, filter);

        // The subclass hook runs last, after the handler, state holder and receiver are ready, and
        // only in the main process.
        onProcessStart();
    }

    @Override
    public void onTerminate() {
        // Android does not call onTerminate on production devices, so this cleanup runs only in
        // emulated environments.
        super.onTerminate();

        // 画面ON/OFFレシーバの登録を解除する
        unregisterReceiver(this.screenReceiver);

        if (stateHolder != null) {
            // Any pending Toast kept in the state holder is cancelled and its reference dropped
            // before the holder is released.
            Toast secondary = (Toast) stateHolder.secondary;
            if (secondary != null) {
                secondary.cancel();
                stateHolder.secondary = null;
            }
            stateHolder = null;
        }
    }

    public void releaseActivity(Activity activity) {
        activities.remove(activity);
    }

    public void setAppInBackground(boolean inBackground) {
        this.inBackground = inBackground;
    }

    public void toast(CustomToast toast) {
        // Calls from background threads are reposted to the main thread, or dropped if appHandler
        // is null. On the main thread the toast is shown directly, or dropped if stateHolder is null.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            postOnMain(new TaskRunnable3(this, false, toast, 12));
        } else {
            if (null != stateHolder) {
                stateHolder.showToast(toast);
            }
        }
    }

    public void toastLong(int resId) {
        // The string is resolved on the calling thread, so only the finished text is posted to the
        // main thread.
        final String resStr = getString(resId);
        if (Looper.myLooper() != Looper.getMainLooper()) {
            postOnMain(new ToastRunnable(resStr, 3));
        } else {
            // Shown with GlobalContext.context, which onCreate sets to this instance.
            Toast.makeText(GlobalContext.context, resStr, Toast.LENGTH_LONG).show();
        }
    }

    public void toastShort(int resId) {
        final String resStr = getString(resId);
        if (Looper.myLooper() != Looper.getMainLooper()) {
            postOnMain(new ToastRunnable(resStr, 1));
        } else {
            Toast.makeText(GlobalContext.context, resStr, Toast.LENGTH_SHORT).show();
        }
    }

    public void toastLong(final String msg) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            postOnMain(new ToastRunnable(msg, 2));
        } else {
            Toast.makeText(GlobalContext.context, msg, Toast.LENGTH_LONG).show();
        }
    }

    public void toastShort(final String msg) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            postOnMain(new ToastRunnable(msg, 0));
        } else {
            Toast.makeText(GlobalContext.context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Subclass startup hook, called at the end of onCreate in the main process only.
     */
    public abstract void onProcessStart();

    /**
     * Created during construction, before onCreate registers it and onTerminate unregisters it.
     */
    public final ScreenEventReceiver screenReceiver = new ScreenEventReceiver(this, 2);
}
