package unnamed;

import java.util.Map;

/** Analytics of the NFC scan screen: tracker times the scan; events are not sent from this build. */
public class Analytics {
    public final DurationTracker tracker = new DurationTracker();

    public void logEvent(String event, Map params) {
    }
}
