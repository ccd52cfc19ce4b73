package unnamed;

import android.content.Context;
import com.google.android.gms.common.GooglePlayServicesUtilLight;

/** Device checks about Google Play services. */
public final class DeviceChecks {
    private DeviceChecks() {
    }

    /** True while Google Play services may be being updated, so a retry is worth waiting for. */
    public static boolean hasPlayServices(Context context) {
        return GooglePlayServicesUtilLight.isPlayServicesPossiblyUpdating(context, 18);
    }
}
