/*
 * Returns the PackageManager flag that makes queries include disabled components; the constant
 * exists from API 24.
 */
package unnamed;

import android.content.pm.PackageManager;

/** API 24 package-manager flags. */
public final class ServiceFlagsApi24 {
    private ServiceFlagsApi24() {
    }

    public static int disabledComponentFlag() {
        return PackageManager.MATCH_DISABLED_COMPONENTS;
    }
}
