package androidx.browser.customtabs;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;

/** Builds a CustomTabsSession over a bound service (its constructor is package-private); used by BindingRegistry.newSession. */
public final class CustomTabsSessionFactory {
    private CustomTabsSessionFactory() {
    }

    public static CustomTabsSession create(ICustomTabsService service, ICustomTabsCallback callback, ComponentName componentName, PendingIntent sessionId) {
        return new CustomTabsSession(service, callback, componentName, sessionId);
    }
}
