// Reads flags from a Configuration for DeviceConfigReader. Nothing in the tree calls DeviceConfigReader or shows which
// flags are meant, so it answers 0 (none set).
package unnamed;

import android.content.res.Configuration;

public final class ConfigUtils {
    private ConfigUtils() {
    }

    public static int flagsOf(Configuration configuration) {
        return 0;
    }
}
