package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A source of app events: the subscribers registered with it and its event flow. */
public class EventSource {
    public final List<EventItem> subscribers = new CopyOnWriteArrayList<>();

    /** The event flow to collect; null when this source has none. */
    public Object events() {
        return null;
    }
}
