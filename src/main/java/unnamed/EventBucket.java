package unnamed;

import com.facebook.appevents.AppEvent;
import com.facebook.internal.AttributionIdentifiers;

import java.util.ArrayList;
import java.util.List;

/** App events waiting to be sent for one app/token pair, with the attribution ids they go out with. */
public final class EventBucket {
    public final AttributionIdentifiers attribution;
    public final String anonymousId;
    public final List<AppEvent> events = new ArrayList<>();

    public EventBucket(AttributionIdentifiers attribution, String anonymousId) {
        this.attribution = attribution;
        this.anonymousId = anonymousId;
    }

    public synchronized void add(AppEvent event) {
        events.add(event);
    }

    public synchronized int count() {
        return events.size();
    }
}
