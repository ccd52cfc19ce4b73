/*
 * Analytics event that carries a single "duration" parameter. Its event name depends on kind: 0
 * gives the prepare-succeeded name, and any other kind gives the request-token-succeeded name.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class DurationEvent implements ParamsEvent
{
    /**
     * Used only by getEventName. Both constructor branches build the same map.
     */
    public final int kind;
    public final Map params;
    
    public DurationEvent(final int kind, final Float duration) {
        this.kind = kind;
        switch (kind) {
            default: {
                // singletonMap gives an immutable one-entry map. It accepts a null duration and
                // stores it as the value.
                final Map singletonMap = Collections.singletonMap("duration", duration);
                this.params = singletonMap;
                break;
            }
            case 1: {
                final Map singletonMap2 = Collections.singletonMap("duration", duration);
                this.params = singletonMap2;
                break;
            }
        }
    }
    
    @Override
    public final String getEventName() {
        switch (this.kind) {
            default: {
                return "elements.attestation.confirmation.request_token.succeeded";
            }
            case 0: {
                return "elements.attestation.confirmation.prepare.succeeded";
            }
        }
    }
    
    @Override
    public final Map getParams() {
        return this.params;
    }
}
