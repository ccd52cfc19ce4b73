/*
 * Base for Stripe analytics events: subclasses name the event, and the parameter map stays empty
 * unless a subclass overrides getParams.
 */
package unnamed;

import com.stripe.android.core.networking.AnalyticsEvent;

import java.util.Collections;
import java.util.Map;

public abstract class ConnectionParams implements AnalyticsEvent {
    @Override
    public abstract String getEventName();

    public Map getParams() {
        return Collections.emptyMap();
    }
}
