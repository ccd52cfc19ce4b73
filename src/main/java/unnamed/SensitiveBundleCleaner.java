/*
 * Removes every key in the shared static set from a bundle, but only while the static enabled
 * switch is on and the bundle is not null.
 */
package unnamed;

import android.os.Bundle;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.HashSet;
import java.util.Iterator;

public final class SensitiveBundleCleaner {
    public static final SensitiveBundleCleaner INSTANCE = new SensitiveBundleCleaner();
    public static HashSet keys = new HashSet();
    public static boolean enabled;

    public static final void removeSensitiveKeys(Bundle bundle) {
        // The method does nothing once CrashShieldHandler marks this class as crashing. Any
        // throwable raised inside goes to CrashShieldHandler and does not propagate.
        if (!CrashShieldHandler.isObjectCrashing(SensitiveBundleCleaner.class)) {
            try {
                if (enabled && bundle != null) {
                    Iterator iterator = keys.iterator();
                    while (iterator.hasNext()) {
                        bundle.remove((String)iterator.next());
                    }
                }
            } catch (Throwable e) {
                CrashShieldHandler.handleThrowable(e, SensitiveBundleCleaner.class);
                return;
            }
        }
    }
}
