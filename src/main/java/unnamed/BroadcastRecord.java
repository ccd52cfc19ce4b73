package unnamed;

import android.content.Intent;

import java.util.ArrayList;

/** One local broadcast waiting for delivery, with the receivers it goes to. */
public final class BroadcastRecord {
    public final Intent intent;
    public final ArrayList receivers;

    public BroadcastRecord(Intent intent, ArrayList receivers) {
        this.intent = intent;
        this.receivers = receivers;
    }
}
