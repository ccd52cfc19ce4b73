/*
 * Reads flags from the context's current resource configuration through one shared instance with
 * no state.
 */
package unnamed;

import android.content.Context;

public final class DeviceConfigReader {
    public static final DeviceConfigReader INSTANCE = new DeviceConfigReader();

    public final int getConfigFlags(Context context) {
        return ConfigUtils.flagsOf(context.getResources().getConfiguration());
    }
}
