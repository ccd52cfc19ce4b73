// Event reporting service of the payment element (ProvidingFactory kind 7): holds its configuration, callbacks, values and tracker.
package unnamed;

import java.util.Set;

public class ReportingService {
    public final SessionConfig config;
    public final CallbackWrapper callbacks;
    public final Set values;
    public final EventTracker tracker;

    public ReportingService(SessionConfig config, CallbackWrapper callbacks, Set values, EventTracker tracker) {
        this.config = config;
        this.callbacks = callbacks;
        this.values = values;
        this.tracker = tracker;
    }
}
