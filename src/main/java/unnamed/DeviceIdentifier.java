package unnamed;

import android.content.SharedPreferences;

import java.util.UUID;

/** This install's device id: a random UUID made on first use and kept in the app's preferences. */
public final class DeviceIdentifier {
    private static final DeviceIdentifier INSTANCE = new DeviceIdentifier();
    private String id;

    public static DeviceIdentifier getInstance() {
        return INSTANCE;
    }

    public synchronized String getId() {
        if (id == null) {
            SharedPreferences prefs = AppGlobals.context.getSharedPreferences("device_identifier", 0);
            id = prefs.getString("udid", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString("udid", id).apply();
            }
        }
        return id;
    }
}
