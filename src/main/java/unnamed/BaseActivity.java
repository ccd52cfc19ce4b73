/*
 * Each activity registers with the AppContext in onCreate and releases itself in onDestroy. The
 * background flag lives on the application object, so all activities share it. onStop sets the
 * flag and calls onAppIntoBackground when no process of this package is at foreground importance.
 * The next onStart of any subclass that finds the flag set clears it and calls
 * onAppResumeFromBackground.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

/**
 * Base of the app's activities: registers itself with the application object and reports when
 * the app goes to and comes back from the background. Subscribers it hosts stop delivering once it
 * is no longer alive.
 */
public abstract class BaseActivity extends AppCompatActivity implements AliveCheckable {
    public AppContext mApp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast needs the manifest's application class to be an AppContext; any other class
        // throws ClassCastException here.
        mApp = (AppContext) getApplication();
        mApp.holdActivity(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Because the flag is shared, only the first activity started after a trip to the
        // background gets the resume hook.
        if (mApp.isAppInBackground()) {
            mApp.setAppInBackground(false);
            onAppResumeFromBackground();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!isAppOnForeground()) {
            mApp.setAppInBackground(true);
            onAppIntoBackground();
        }
    }

    @Override
    public void onDestroy() {
        mApp.releaseActivity(this);
        super.onDestroy();
    }

    @Override
    public boolean isAlive() {
        return !isFinishing() && !isDestroyed();
    }

    public void onAppIntoBackground() {
    }

    public void onAppResumeFromBackground() {
    }

    private boolean isAppOnForeground() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        // A null process list is taken as background, so onStop then reports the app as gone to
        // the background.
        if (processes == null) {
            return false;
        }
        String packageName = getPackageName();
        // Only a process whose name equals the package name counts, and only at
        // IMPORTANCE_FOREGROUND.
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(packageName)
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
