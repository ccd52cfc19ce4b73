/*
 * Implements every ActivityLifecycleCallbacks method with an empty body, so a registered instance
 * hears each activity's lifecycle without acting on it.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Activity lifecycle callbacks registered for one owner; owner is set once it is known. */
public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    /**
     * Holds a reference for whoever registers it, but no callback here reads it.
     */
    public Object owner;

    /**
     * Each of the seven callbacks ignores its activity and bundle.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
