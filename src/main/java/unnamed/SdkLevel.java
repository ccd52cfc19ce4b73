package unnamed;

import android.os.Build;

/** The running platform's API level. */
public final class SdkLevel {
    public static final int CURRENT = Build.VERSION.SDK_INT;

    private SdkLevel() {
    }
}
