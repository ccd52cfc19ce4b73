// Stands for the Play Integrity SDK's internal integrity-request host (obfuscated internals of the served play integrity 1.4.0): it only keeps what it was built with.
package unnamed;

import android.content.Context;

public final class IntegrityTaskHost {
    public final Context context;
    public final HostService service;
    public final Object handler;

    public IntegrityTaskHost(Context context, HostService service, Object handler) {
        this.context = context;
        this.service = service;
        this.handler = handler;
    }
}
