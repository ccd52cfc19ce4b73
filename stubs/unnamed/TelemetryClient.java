// Stand-in for the play-services-base telemetry logging client (internal, not served): its remote service is never bound.
package unnamed;

import android.os.DeadObjectException;

public class TelemetryClient {
    public Object serviceProxy() throws DeadObjectException {
        throw new DeadObjectException();
    }
}
