/*
 * Exposes one flag that is true when the device runs Android 9 (API 28) or later.
 */
package unnamed;

import android.os.Build;

public abstract class ApiLevelChecks {

    public static final boolean isPieOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
}
