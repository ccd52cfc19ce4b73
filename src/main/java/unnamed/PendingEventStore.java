package unnamed;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;

import java.util.HashMap;
import java.util.List;

/** App events kept on disk, grouped by app/token pair. */
public final class PendingEventStore {
    public final HashMap<AccessTokenAppIdPair, List<AppEvent>> eventsByKey = new HashMap<>();
}
