package unnamed;

import android.content.Context;
import android.content.res.Configuration;

// Device facts the shelf layout needs: a tablet is a screen at least 600dp wide on its shortest side.
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static boolean isTablet(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.smallestScreenWidthDp >= 600;
    }
}
