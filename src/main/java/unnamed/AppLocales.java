/*
 * Keeps process-wide locale state shared by activity delegates: a registry of weak references to
 * AppLocales instances, cached default locales and a lazily read opt-in flag. On API 33 and later,
 * getApplicationLocales borrows the context of the first live registered delegate to reach the
 * locale system service. Earlier versions return the cached defaultLocales instead. removeActivity
 * prunes the registry under activityLock, and subclasses supply the window and content operations.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.LocaleList;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppLocalesMetadataHolderService;
import androidx.collection.ArraySet;
import androidx.core.os.LocaleListCompat;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class AppLocales {
    public static final SerialTaskExecutor localeStorage = new SerialTaskExecutor(new ThreadExecutor(3));
    public final static int INVALID_LOCALE_MODE = -100;
    public static LocaleListCompat defaultLocales = null;
    public static LocaleListCompat appLocales = null;
    /**
     * Null until isAutoStoreLocalesOptedIn first runs; after that it caches the answer so the
     * package manager is queried only once.
     */
    public static Boolean autoStoreLocales = null;
    public static boolean localesChecked = false;
    /**
     * Entries are WeakReference objects to AppLocales instances, so a destroyed delegate can be
     * collected; its cleared reference stays in the set until removeActivity sweeps it.
     */
    public static final ArraySet activityRefs = new ArraySet(0);
    public static final Object activityLock = new Object();
    public static final Object stateLock = new Object();

    public static LocaleListCompat getApplicationLocales() {
        if (Build.VERSION.SDK_INT >= 33) {
            Object systemService;
            final ArraySet activities = activityRefs;
            activities.getClass();
            Iterator it = activities.iterator();
            while (true) {
                // Reset on every pass so that running out of entries leaves null and the method
                // falls through to the empty list.
                systemService = null;
                if (it.hasNext()) {
                    final AppLocales delegate = (AppLocales) ((WeakReference) it.next()).get();
                    if (delegate != null) {
                        // Every registered delegate is cast to ToolbarHolder; the loop stops at
                        // the first one whose context is non-null.
                        ToolbarHolder theme = (ToolbarHolder) delegate;
                        Context context = theme.context;
                        if (context != null) {
                            systemService = context.getSystemService("locale");
                            break;
                        }
                    }
                } else {
                    break;
                }
            }
            if (systemService != null) {
                LocaleList locales = LocaleManagerHelper.getApplicationLocales(systemService);
                final LocaleListCompat result = LocaleListCompat.wrap(locales);
                return result;
            }
        } else {
            // Below API 33 no service is consulted, and a null cache also yields the empty list.
            LocaleListCompat requested = defaultLocales;
            if (requested != null) {
                return requested;
            }
        }
        return LocaleListCompat.getEmptyLocaleList();
    }

    public static boolean isAutoStoreLocalesOptedIn(Context context) {
        if (autoStoreLocales == null) {
            try {
                // 128 is PackageManager.GET_META_DATA; 640 adds GET_DISABLED_COMPONENTS (512) so
                // the holder service is found even when it is disabled.
                int flags3 = 128;
                if (Build.VERSION.SDK_INT >= 24) {
                    flags3 |= ServiceFlagsApi24.disabledComponentFlag();
                } else {
                    flags3 = 640;
                }
                BaseBundle metaData = context.getPackageManager().getServiceInfo(new ComponentName(context, AppLocalesMetadataHolderService.class), flags3).metaData;
                if (metaData != null) {
                    // Bundle.getBoolean yields false when the key is absent, and missing metadata
                    // or an unknown component also give false.
                    autoStoreLocales = Boolean.valueOf(metaData.getBoolean("autoStoreLocales"));
                } else {
                    autoStoreLocales = false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                autoStoreLocales = false;
            }
        }
        return autoStoreLocales;
    }

    public static void removeActivity(ToolbarHolder appLocales) {
        synchronized (activityLock) {
            ArraySet activities = activityRefs;
            activities.getClass();
            Iterator it = activities.iterator();
            while (it.hasNext()) {
                AppLocales next = (AppLocales) ((WeakReference) it.next()).get();
                // Removes both the given delegate's entry and any reference already cleared by the
                // collector, going through the iterator so the set is not changed behind it.
                if (next != appLocales && next != null) {
                    continue;
                }
                it.remove();
            }
        }
    }

    public abstract void addContentView(View view, ViewGroup.LayoutParams params);

    public abstract void invalidateOptionsMenu();

    public abstract void onDestroy();

    public abstract void onStart();

    public abstract boolean requestWindowFeature(int featureId);

    public abstract void setContentView(View view);

    public abstract void setContentView(int resId);

    public abstract void setTitle(CharSequence title);
}
