// Stand-in for the play-services-base telemetry service binder proxy (internal, not served).
package unnamed;

import android.os.IBinder;

public class TelemetryServiceProxy {
    public final String descriptor = "com.google.android.gms.common.internal.service.IClientTelemetryService";
    public final IBinder remote;

    public TelemetryServiceProxy(IBinder remote) {
        this.remote = remote;
    }
}
